package com.talnerix.mtoken.pay.bean;

/**
 * One discount row of the pay configuration: the discount dp, for amounts from sma to ema.
 */
public class PayDpInfo {

    private int dp;
    private int sma;
    private int ema;

    public void setDp(int dp) {
        this.dp = dp;
    }

    public void setSma(int sma) {
        this.sma = sma;
    }

    public void setEma(int ema) {
        this.ema = ema;
    }
}
