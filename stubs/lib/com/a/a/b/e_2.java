/*
 * Stand-in for the image loader the app calls under obfuscated names (com.a.a.*), which no
 * package registry serves under those names. It hands on to Universal-Image-Loader 1.9.5
 * (com.nostra13.universalimageloader), which does the work.
 * This class: loader configuration (ImageLoaderConfiguration) and its builder.
 */
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class e_2 {
    final ImageLoaderConfiguration configuration;

    private e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a_2 {
        private final ImageLoaderConfiguration.Builder builder;

        public a_2(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        /** Largest width and height of images kept in memory. */
        public a_2 a(int maxWidth, int maxHeight) {
            builder.memoryCacheExtraOptions(maxWidth, maxHeight);
            return this;
        }

        /** Thread pool size. */
        public a_2 a(int threadPoolSize) {
            builder.threadPoolSize(threadPoolSize);
            return this;
        }

        /** Thread priority. */
        public a_2 b(int threadPriority) {
            builder.threadPriority(threadPriority);
            return this;
        }

        /** Keeps one size of each image in memory. */
        public a_2 a() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        public a_2 a(com.a.a.a.a.b.c_2 fileNameGenerator) {
            builder.diskCacheFileNameGenerator(fileNameGenerator);
            return this;
        }

        public a_2 a(com.a.a.a.b.a.c_2 memoryCache) {
            builder.memoryCache(memoryCache);
            return this;
        }

        /** Memory cache size in bytes. */
        public a_2 c(int memoryCacheSize) {
            builder.memoryCacheSize(memoryCacheSize);
            return this;
        }

        /** Disk cache size in bytes. */
        public a_2 d(int diskCacheSize) {
            builder.diskCacheSize(diskCacheSize);
            return this;
        }

        public a_2 a(com.a.a.b.a.g order) {
            builder.tasksProcessingOrder(order.type);
            return this;
        }

        public a_2 a(com.a.a.b.d.a_2 downloader) {
            builder.imageDownloader(downloader);
            return this;
        }

        /** Writes debug logs. */
        public a_2 b() {
            builder.writeDebugLogs();
            return this;
        }

        public e_2 c() {
            return new e_2(builder.build());
        }
    }
}
