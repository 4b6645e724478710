/*
 * Stand-in for the image loader the app calls under obfuscated names (com.a.a.*), which no
 * package registry serves under those names. It hands on to Universal-Image-Loader 1.9.5
 * (com.nostra13.universalimageloader), which does the work.
 * This class: fade-in displayer (FadeInBitmapDisplayer).
 */
package com.a.a.b.c;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b_2 extends FadeInBitmapDisplayer {

    public b_2(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
        super(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory);
    }
}
