/*
 * Mutable holder for one account's fields together with its list of AccountLog entries and its
 * list of AccountStat entries. Callers fill it through the setters and read it back through the
 * getters; no method checks or changes the values.
 */
package com.talnerix.mtoken.account.bean;

import java.util.ArrayList;
import java.util.List;

public class AccountInfo {
    private String aid;
    private String aname;
    private String sm;
    private int score;
    private String rtime;
    private boolean isptcLogin;
    private boolean isptcTrade;
    /**
     * Both lists start empty rather than null, so the list getters return a usable list unless a
     * setter later stores null.
     */
    private List<AccountLog> mActLogList = new ArrayList<AccountLog>();
    private List<AccountStat> mActStatList = new ArrayList<AccountStat>();

    public String getAID() {
        return aid;
    }

    public String getANAME() {
        return aname;
    }

    public String getSM() {
        return sm;
    }

    public int getSCORE() {
        return score;
    }

    public String getRTIME() {
        return rtime;
    }

    public boolean getPTCLogin() {
        return isptcLogin;
    }

    public boolean getPTCTrade() {
        return isptcTrade;
    }

    /**
     * Returns the stored list itself, so entries a caller adds or removes are seen by this object.
     */
    public List<AccountLog> getLogList() {
        return mActLogList;
    }

    public List<AccountStat> getActStatList() {
        return mActStatList;
    }

    public void setAID(String aid) {
        this.aid = aid;
    }

    public void setANAME(String aname) {
        this.aname = aname;
    }

    /**
     * Setter names differ from getter names: setASCORE pairs with getSCORE and setASM with getSM.
     */
    public void setASCORE(int score) {
        this.score = score;
    }

    public void setASM(String sm) {
        this.sm = sm;
    }

    /**
     * setATRIME writes rtime, which getRTIME returns.
     */
    public void setATRIME(String rtime) {
        this.rtime = rtime;
    }

    public void setPtcLogin(boolean isptcLogin) {
        this.isptcLogin = isptcLogin;
    }

    public void setPtcTrade(boolean isptcTrade) {
        this.isptcTrade = isptcTrade;
    }

    /**
     * Keeps the given reference in place of the default list; passing null makes getLogList return
     * null.
     */
    public void setActLogList(List<AccountLog> mActLogList) {
        this.mActLogList = mActLogList;
    }

    public void setActStatList(List<AccountStat> s) {
        this.mActStatList = s;
    }
}
