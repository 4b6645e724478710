/*
 * Java face of the native token library: a lazily created singleton whose encrypt, decrypt and
 * token methods are implemented in native code.
 */
package com.talnerix.libtokens;

public class TokenUtil {

    static {
        System.loadLibrary("ssl");
        System.loadLibrary("crypto");
        System.loadLibrary("tokens");
    }

    private static TokenUtil instance;

    public static TokenUtil getInstance() {
        if (instance == null) {
            instance = new TokenUtil();
        }
        return instance;
    }

    /**
     * Creates the singleton if needed, so it can be called before getInstance, and returns it so
     * calls can be chained.
     */
    public static TokenUtil setDebug(boolean debug) {
        if (instance == null) {
            instance = new TokenUtil();
        }
        instance.setDebugNative(debug);
        return instance;
    }

    private TokenUtil() {

    }

    public native String encryptStringBytes(byte[] data);

    public native String encryptString(String text);

    public native String decryptString(String af);

    public native String encryptSyncTime(long firstTime,long secondTime,long thirdTime);

    public native TokenInfo generateToken(String na, String ans, String ra,
                                          String rans, String ansd, String holdedToken);

    private native void setDebugNative(boolean debug);
}
