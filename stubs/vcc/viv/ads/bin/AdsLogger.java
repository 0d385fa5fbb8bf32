// Stand-in for the ads SDK v1 logger (vcc.viv.ads.bin.AdsLogger): writes to logcat at or above the set level.
package vcc.viv.ads.bin;

import android.util.Log;

public class AdsLogger {
    public enum Level {verbose, debug, info, warning, error}

    private static AdsLogger instance;
    private boolean log = true;
    private Level level = Level.info;
    private String tag = "AdsLogger";

    public static synchronized AdsLogger getInstance() {
        if (instance == null) instance = new AdsLogger();
        return instance;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public void setLevel(Level level) {
        if (level != null) this.level = level;
    }

    public void setTag(String tag) {
        if (tag != null) this.tag = tag;
    }

    public void info(String message) {
        write(Level.info, message);
    }

    public void warning(String message) {
        write(Level.warning, message);
    }

    public void debug(String message) {
        write(Level.debug, message);
    }

    public void error(String message) {
        write(Level.error, message);
    }

    public void callbackUnregister(String tag) {
    }

    private void write(Level at, String message) {
        if (!log || at.ordinal() < level.ordinal()) return;
        String text = String.valueOf(message);
        switch (at) {
            case error: Log.e(tag, text); break;
            case warning: Log.w(tag, text); break;
            case info: Log.i(tag, text); break;
            default: Log.d(tag, text);
        }
    }
}
