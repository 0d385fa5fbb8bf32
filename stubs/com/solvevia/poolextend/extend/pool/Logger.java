// Stand-in for the maker's upload-pool logger, on android.util.Log.
package com.solvevia.poolextend.extend.pool;

import android.util.Log;

public class Logger {
    public void info(String tag, String msg) { Log.i(tag, msg); }

    public void warning(String tag, String msg) { Log.w(tag, msg); }
}
