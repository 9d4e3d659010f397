/*
 * Holds one public, mutable name that the constructor sets.
 */
package com.pridelio.mall.livehttp.model;

public class LiveUser {

    public String name;
    public LiveUser(String liveName){
        this.name = liveName;
    }
}
