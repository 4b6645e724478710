/*
 * Stand-in for the image loader the app calls under obfuscated names (com.a.a.*), which no
 * package registry serves under those names. It hands on to Universal-Image-Loader 1.9.5
 * (com.nostra13.universalimageloader), which does the work.
 * This enum: image scale type (ImageScaleType).
 */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum d_2 {
    IN_SAMPLE_INT(ImageScaleType.IN_SAMPLE_INT);

    public final ImageScaleType type;

    d_2(ImageScaleType type) {
        this.type = type;
    }
}
