/*
 * Plain holder for system configuration values, with one getter and setter per field and no logic.
 * Getters return exactly what was stored, with no defaults or conversion.
 */
package com.pridelio.mall.livehttp.model;

import java.util.Map;

/**
 * 获取系统配置实体类
 */
public class SystemConfigBean {

    /**
     * Four separate string fields rather than an array, each with its own getter and setter.
     */
    private String sevenday1;
    private String sevenday2;
    private String sevenday3;
    private String sevenday4;

    /**
     * Two prices (this one and firstmonthvipprice) are double, while sevenvipprice and vipmoney
     * are int and cannot hold a fractional part.
     */
    private double monthvipprice;

    private String renewvippicture;

    private int sevenvipprice;

    private int sevenviptime;

    private int subjectcoursetime;

    private int vipmoney;

    private String viptequan;

    /**
     * Values are boxed Integer, so a missing key or a null value yields null from get, and
     * unboxing that to int throws a NullPointerException.
     */
    private Map<String,Integer> vipmap;

    private double firstmonthvipprice;

    /**
     * Primitive fields such as this one read 0 until set, while the String, Map and Object fields
     * read null.
     */
    private  long systemtime;//服务器时间

    /**
     * Typed as Object, so it accepts any value, and callers must check and cast it before use.
     */
    private Object uplevejumppicture;

    /**
     * Returns the stored map itself, so changes a caller makes to it are seen by this bean.
     */
    public Map<String,Integer> getVipmap() {
        return vipmap;
    }

    /**
     * Stores the caller's map reference directly, with no copy made here.
     */
    public void setVipmap(Map<String,Integer> vipmap) {
        this.vipmap = vipmap;
    }

    public int getVipmoney() {
        return vipmoney;
    }

    public void setVipmoney(int vipmoney) {
        this.vipmoney = vipmoney;
    }

    public String getViptequan() {
        return viptequan;
    }

    public void setViptequan(String viptequan) {
        this.viptequan = viptequan;
    }

    public String getSevenday1() {
        return sevenday1;
    }

    public void setSevenday1(String sevenday1) {
        this.sevenday1 = sevenday1;
    }

    public String getSevenday2() {
        return sevenday2;
    }

    public void setSevenday2(String sevenday2) {
        this.sevenday2 = sevenday2;
    }

    public String getRenewvippicture() {
        return renewvippicture;
    }

    public void setRenewvippicture(String renewvippicture) {
        this.renewvippicture = renewvippicture;
    }

    public int getSevenvipprice() {
        return sevenvipprice;
    }

    public void setSevenvipprice(int sevenvipprice) {
        this.sevenvipprice = sevenvipprice;
    }

    public int getSubjectcoursetime() {
        return subjectcoursetime;
    }

    public void setSubjectcoursetime(int subjectcoursetime) {
        this.subjectcoursetime = subjectcoursetime;
    }

    public double getMonthvipprice() {
        return monthvipprice;
    }

    public void setMonthvipprice(double monthvipprice) {
        this.monthvipprice = monthvipprice;
    }

    public String getSevenday3() {
        return sevenday3;
    }

    public void setSevenday3(String sevenday3) {
        this.sevenday3 = sevenday3;
    }

    public double getFirstmonthvipprice() {
        return firstmonthvipprice;
    }

    public void setFirstmonthvipprice(double firstmonthvipprice) {
        this.firstmonthvipprice = firstmonthvipprice;
    }

    public String getSevenday4() {
        return sevenday4;
    }

    public void setSevenday4(String sevenday4) {
        this.sevenday4 = sevenday4;
    }

    public int getSevenviptime() {
        return sevenviptime;
    }

    public void setSevenviptime(int sevenviptime) {
        this.sevenviptime = sevenviptime;
    }

    public Object getUplevejumppicture() {
        return uplevejumppicture;
    }

    public void setUplevejumppicture(Object uplevejumppicture) {
        this.uplevejumppicture = uplevejumppicture;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }
}
