package com.talnerix.common.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Deterministic key for a string: the MD5 of its UTF-8 bytes as 32 lowercase hex digits.
 */
public class HashUtil {

    public static String hash(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform provides MD5 and UTF-8.
            throw new IllegalStateException(e);
        }
    }
}
