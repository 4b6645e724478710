package com.talnerix.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a downloaded file, compared with the hash the download URL carries before "-...apk".
 */
public class FileHashUtil {

    /**
     * The file's MD5 as 32 lowercase hex digits.
     */
    public static String getFileHash(File file) throws IOException {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md5.update(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return String.format("%032x", new BigInteger(1, md5.digest()));
    }
}
