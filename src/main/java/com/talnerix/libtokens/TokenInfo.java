/*
 * Holds the four values returned by token generation: the token string, its valid time and two
 * stored strings. All are set once in the constructor and only read afterwards.
 */
package com.talnerix.libtokens;

public class TokenInfo {

    private String mToken;
    private String mStoretdv;
    private String mStoreAf;
    private int mValidTime;

    /**
     * Uses empty strings and a zero valid time, so a default instance never returns null from its
     * getters.
     */
    public TokenInfo() {
        this("", 0, "", "");
    }

    public TokenInfo(String token, int validTime, String storetdv,
                     String storeAf) {
        mToken = token;
        mValidTime = validTime;
        mStoretdv = storetdv;
        mStoreAf = storeAf;
    }

    public String getmToken() {
        return mToken;
    }

    public int getmValidTime() {
        return mValidTime;
    }

    public String getmStoretdv() {
        return mStoretdv;
    }

    public String getmStoreAf() {
        return mStoreAf;
    }

    @Override
    public String toString() {
        return "TokenInfo [mToken=" + mToken + ", mValidTime=" + mValidTime + ", mStoretdv=" +
                mStoretdv + ", mStoreAf=" + mStoreAf + "]";
    }

}
