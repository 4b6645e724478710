/*
 * Plain holder of one account log record: seven String fields, each with a getter and a setter
 * that store and return the value unchanged.
 */
package com.talnerix.mtoken.account.bean;

public class AccountLog {

    private String aid;
    private String aname;
    private String agame;
    private String alogtime;
    private String agamezore;
    private String aip;
    private String aadress;

    public String getAID() {
        return aid;
    }

    public String getAName() {
        return aname;
    }

    public String getAlogTime() {
        return alogtime;
    }

    public String getAgame() {
        return agame;
    }
    public String getAgameZore() {
        return agamezore;
    }
    public String getAIp() {
        return aip;
    }
    public String getAAdress() {
        return aadress;
    }

    public void setAID(String aid) {
        this.aid = aid;
    }

    public void setAName(String aname) {
        this.aname = aname;
    }

    public void setAlogTime(String alogtime) {
        this.alogtime = alogtime;
    }

    public void setAgame(String agame) {
        this.agame = agame;
    }

    /**
     * The parameter azore goes into agamezore, which getAgameZore returns.
     */
    public void setAgameZore(String azore) {
        this.agamezore = azore;
    }

    public void setAIp(String aip) {
        this.aip = aip;
    }

    /**
     * No format or null check is made here or in any other setter of this class.
     */
    public void setAAdress(String aadress) {
        this.aadress = aadress;
    }
}
