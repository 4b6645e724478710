/*
 * Stand-in for the analytics agent the app calls as com.analytics.agent.StatisticsAgent, which no
 * package registry serves. Nothing is tracked: every call does nothing and never throws.
 */
package com.analytics.agent;

import android.content.Context;

public class StatisticsAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
