package com.talnerix.common.util;

/**
 * The typed password is never sent as is: request param "pw" carries its MD5 (32 lowercase hex
 * digits).
 */
public class EncryptUtil {

    public static String encrypt(String password) {
        return HashUtil.hash(password);
    }
}
