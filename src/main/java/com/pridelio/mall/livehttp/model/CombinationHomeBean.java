/*
 * Holds ten fields, each with a plain getter and setter and no logic. Only liveservertime is a
 * long and liveappointnum an int. The begin and end times are Strings, so comparing them with
 * liveservertime means first parsing both into the same unit.
 */
package com.pridelio.mall.livehttp.model;

public class CombinationHomeBean {

    private String pruid;
    /**
     * Kept as raw text, and no format is enforced here.
     */
    private String liveendtime;
    private String liveappimageurl1;
    private String pruappimgurl;
    private String pruendtime;
    private String cfappimgurl;
    /**
     * Starts at 0 until set, so a 0 here can mean the value never arrived rather than a real
     * server time.
     */
    private long liveservertime;
    private String livebegintime;
    /**
     * A primitive int, so an unset count reads 0, the same as a real count of zero.
     */
    private int liveappointnum;
    private String liveid;

    public String getPruid() {
        return pruid;
    }

    public void setPruid(String pruid) {
        this.pruid = pruid;
    }

    public String getLiveendtime() {
        return liveendtime;
    }

    public void setLiveendtime(String liveendtime) {
        this.liveendtime = liveendtime;
    }

    public String getLiveappimageurl1() {
        return liveappimageurl1;
    }

    public void setLiveappimageurl1(String liveappimageurl1) {
        this.liveappimageurl1 = liveappimageurl1;
    }

    public String getPruappimgurl() {
        return pruappimgurl;
    }

    public void setPruappimgurl(String pruappimgurl) {
        this.pruappimgurl = pruappimgurl;
    }

    public String getPruendtime() {
        return pruendtime;
    }

    public void setPruendtime(String pruendtime) {
        this.pruendtime = pruendtime;
    }

    public String getCfappimgurl() {
        return cfappimgurl;
    }

    public void setCfappimgurl(String cfappimgurl) {
        this.cfappimgurl = cfappimgurl;
    }

    public long getLiveservertime() {
        return liveservertime;
    }

    public void setLiveservertime(long liveservertime) {
        this.liveservertime = liveservertime;
    }

    public String getLivebegintime() {
        return livebegintime;
    }

    public void setLivebegintime(String livebegintime) {
        this.livebegintime = livebegintime;
    }

    public int getLiveappointnum() {
        return liveappointnum;
    }

    public void setLiveappointnum(int liveappointnum) {
        this.liveappointnum = liveappointnum;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }
}
