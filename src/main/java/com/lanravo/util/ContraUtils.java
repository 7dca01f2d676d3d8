/*
 * Logs a message at a level chosen by one letter.
 */
package com.lanravo.util;

import android.util.Log;

public class ContraUtils {

    public static void log(String tag, String level, String message) {
        // v, d, i, w, e map to 2 through 6; "w" gives 2 + 3, which is WARN.
        Log.println(Log.VERBOSE + "vdiwe".indexOf(level), tag, message);
    }
}
