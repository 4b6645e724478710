/*
 * Stand-in for the image loader the app calls under obfuscated names (com.a.a.*), which no
 * package registry serves under those names. It hands on to Universal-Image-Loader 1.9.5
 * (com.nostra13.universalimageloader), which does the work.
 * This class: MD5 disk-cache file name generator (Md5FileNameGenerator).
 */
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c_2 extends Md5FileNameGenerator {
}
