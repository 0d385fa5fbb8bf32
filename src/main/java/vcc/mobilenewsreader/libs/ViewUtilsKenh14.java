package vcc.mobilenewsreader.libs;

import android.os.Handler;

final public class ViewUtilsKenh14 {
    public static ViewUtilsKenh14 instance;
    private boolean clicking;

    public static ViewUtilsKenh14 getInstance() {
        if (instance == null)
            instance = new ViewUtilsKenh14();
        return instance;
    }

    /* Return true if no click was accepted during the last second. Otherwise false.
    Prevent click so many times */
    public boolean canClick() {
        // Only the first call in each one-second window returns true.
        if (clicking)
            return false;
        clicking = true;
        delayReset();
        return true;
    }

    // Allow clicks again after one second.
    public void delayReset() {
        // Handler() binds to the calling thread's Looper, so canClick must run on a thread that
        // has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                 clicking = false;
            }
        }, 1000);
    }

}
