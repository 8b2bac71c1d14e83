/*
 * Times how long a page stays visible. onPageStart stores the boot-relative clock in one shared
 * field, and onPageEnd logs the time since then, so the two calls must come in pairs.
 */
package com.daldavia.countloanloan.stats;

import android.os.SystemClock;
import android.util.Log;

/**
 * Stands in for the page-analytics service that the fragments report to: it logs how long each
 * page stayed visible, from its onResume to its onPause.
 */
public class PageStats {
    private static final String TAG = "PageStats";
    private static long pageStart;

    public static void onPageStart() {
        pageStart = SystemClock.elapsedRealtime();
    }

    public static void onPageEnd() {
        Log.i(TAG, "page visible for " + (SystemClock.elapsedRealtime() - pageStart) + " ms");
    }
}
