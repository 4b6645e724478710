/*
 * Stand-in for the analytics agent the app calls under the obfuscated name com.d.a.b_2, which no
 * package registry serves. Nothing is tracked: every call does nothing and never throws.
 */
package com.d.a;

import android.content.Context;

public class b_2 {

    /** Tracking switch. */
    public static void a(boolean enabled) {
    }

    /** Page start. */
    public static void a(String page) {
    }

    /** Page end. */
    public static void b(String page) {
    }

    /** Session resume. */
    public static void b(Context context) {
    }

    /** Session pause. */
    public static void a(Context context) {
    }

    /** Called before the process is killed. */
    public static void c(Context context) {
    }
}
