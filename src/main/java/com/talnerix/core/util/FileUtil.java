package com.talnerix.core.util;

import java.io.File;

/**
 * File housekeeping of the update download.
 */
public class FileUtil {

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
