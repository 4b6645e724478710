/*
 * Stand-in for the image loader the app calls under obfuscated names (com.a.a.*), which no
 * package registry serves under those names. It hands on to Universal-Image-Loader 1.9.5
 * (com.nostra13.universalimageloader), which does the work.
 * This class: memory cache (WeakMemoryCache).
 */
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c_2 extends WeakMemoryCache {
}
