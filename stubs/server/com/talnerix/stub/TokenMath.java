package com.talnerix.stub;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the maker's token server's code computation: the same one-time code that the
 * stand-in native token library (stubs/native/tokens.c, TokenUtil.generateToken) computes on the
 * device, so the account-server stand-in can check a code (cmd 1004) for the initData it handed
 * out (cmd 1200).
 *
 * <pre>
 * elapsed = nowSeconds + timeDiff - baseTime
 * counter = floorDiv(elapsed, interval) + offset    (the message: 8 bytes, big-endian)
 * hash    = HMAC-SHA1(key, counter)
 * o       = hash[19] &amp; 0x0f
 * bin     = (hash[o] &amp; 0x7f) &lt;&lt; 24 | hash[o+1] &lt;&lt; 16 | hash[o+2] &lt;&lt; 8 | hash[o+3]
 * code    = bin mod 10^DIGITS, zero-padded to DIGITS decimal digits
 * </pre>
 *
 * The key is initData's dpwKey bytes, baseTime its baseTime, interval its validSecs and offset its
 * algOffset. The device adds its timeDiff (seconds, from the cmd 1999 sync) to its own clock, so
 * the server, whose clock is the reference, passes timeDiff 0 and its own time as nowSeconds.
 * DIGITS is 8, because the token screens show the code split in half with two spaces between the
 * halves and expect that to be 10 characters.
 */
public final class TokenMath {
    public static final int DIGITS = 8;

    private TokenMath() {
    }

    /**
     * The code for the interval that nowSeconds (seconds since the epoch) falls in.
     */
    public static String code(byte[] key, long baseTime, long timeDiff, long interval, long offset,
                              long nowSeconds) {
        long counter = Math.floorDiv(nowSeconds + timeDiff - baseTime, interval) + offset;
        byte[] message = new byte[8];
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) counter;
            counter >>>= 8;
        }
        byte[] hash;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            hash = mac.doFinal(message);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int o = hash[19] & 0x0f;
        long bin = ((hash[o] & 0x7fL) << 24) | ((hash[o + 1] & 0xffL) << 16)
                | ((hash[o + 2] & 0xffL) << 8) | (hash[o + 3] & 0xffL);
        long mod = 1;
        for (int i = 0; i < DIGITS; i++) {
            mod *= 10;
        }
        String digits = Long.toString(bin % mod);
        StringBuilder padded = new StringBuilder();
        for (int i = digits.length(); i < DIGITS; i++) {
            padded.append('0');
        }
        return padded.append(digits).toString();
    }
}
