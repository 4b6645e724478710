/*
 * Stand-in for the image loader the app calls under obfuscated names (com.a.a.*), which no
 * package registry serves under those names. It hands on to Universal-Image-Loader 1.9.5
 * (com.nostra13.universalimageloader), which does the work.
 * This enum: task processing order (QueueProcessingType).
 */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum g {
    LIFO(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    g(QueueProcessingType type) {
        this.type = type;
    }
}
