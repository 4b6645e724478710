/*
 * Stand-in for the image loader the app calls under obfuscated names (com.a.a.*), which no
 * package registry serves under those names. It hands on to Universal-Image-Loader 1.9.5
 * (com.nostra13.universalimageloader), which does the work.
 * This class: display options (DisplayImageOptions) and their builder.
 */
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class c_2 {
    final DisplayImageOptions options;

    private c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a_2 {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        /** Image shown while loading. */
        public a_2 a(int imageRes) {
            builder.showImageOnLoading(imageRes);
            return this;
        }

        /** Image shown for a null or empty uri. */
        public a_2 b(int imageRes) {
            builder.showImageForEmptyUri(imageRes);
            return this;
        }

        /** Image shown when loading fails. */
        public a_2 c(int imageRes) {
            builder.showImageOnFail(imageRes);
            return this;
        }

        /** Cache in memory. */
        public a_2 a(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        /** Cache on disk. */
        public a_2 b(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        public a_2 a(com.a.a.b.a.d_2 scaleType) {
            builder.imageScaleType(scaleType.type);
            return this;
        }

        public a_2 a(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        public a_2 a(com.a.a.b.c.b_2 displayer) {
            builder.displayer(displayer);
            return this;
        }

        /** Builds options from the current settings; later changes to this builder do not reach them. */
        public c_2 a() {
            return new c_2(builder.build());
        }
    }
}
