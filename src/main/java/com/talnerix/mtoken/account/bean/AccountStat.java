/*
 * Holds one status entry tied to an account (aid, aname) and to pid and pname, with two int
 * values. refreshLockTime turns aclet into a readable remaining time.
 */
package com.talnerix.mtoken.account.bean;

public class AccountStat {
    private String aid;
    private String aname;
    private String pid;
    private String pname;
    private int accstat;
    private int aclet;

    public String getAID() {
        return aid;
    }

    public String getANAME() {
        return aname;
    }

    public String getPID() {
        return pid;
    }

    public String getPNAME() {
        return pname;
    }

    public int getACCSTAT() {
        return accstat;
    }

    public int getACLET() {
        return aclet;
    }

    public void setAID(String aid) {
        this.aid = (aid);
    }

    public void setANAME(String aname) {
        this.aname = (aname);
    }

    public void setPID(String pid) {
        this.pid = (pid);
    }

    public void setPNAME(String pname) {
        this.pname = (pname);
    }

    public void setACCSTAT(int accstat) {
        this.accstat = (accstat);
    }

    public void setACLET(int aclet) {
        this.aclet = (aclet);
    }

    /**
     * Treats aclet as seconds and splits it into days, hours, minutes and seconds; zero or below
     * gives an empty string. Example: 90061 gives 1 day (86400), 1 hour, 1 minute and 1 second, so
     * "1天1时1分", or "1天1时1分1秒" with showSecond.
     */
    public String refreshLockTime(boolean showSecond) {
        String leaveTime = "";
        // Read into a long so the divisions and remainders below run in long arithmetic.
        long leave = this.getACLET();
        if (leave > 0) {
            //剩余天数
            long days = leave / (60 * 60 * 24);
            //剩余小时
            long hours = (leave % (60 * 60 * 24)) / (60 * 60);
            //剩余分钟数
            long minutes = (leave % (60 * 60)) / 60;
            //剩余秒数
            long seconds = leave % 60;
            // Under one minute the result stays empty unless seconds are shown and nonzero: 45
            // gives "" without showSecond and "0天0时0分45秒" with it.
            if (days == 0 && hours == 0 && minutes == 0 && (!showSecond || seconds == 0)) {
                leaveTime = "";
            } else {
                leaveTime = days + "天" + hours + "时" + minutes + "分";
                if (showSecond) {
                    leaveTime = leaveTime + seconds + "秒";
                }
            }
        }
        return leaveTime;
    }
}
