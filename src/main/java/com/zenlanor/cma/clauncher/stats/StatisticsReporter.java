package com.zenlanor.cma.clauncher.stats;

import android.util.Log;

// Stand-in for the analytics service, which can't be had here: it writes each event to the log.
public final class StatisticsReporter {

    public static void report(String category, String action, String label) {
        Log.i("StatisticsReporter", category + " " + action + " " + label);
    }
}
