// Stand-in for the ads SDK v2 touch handler (vcc.viv.ads.transport.ontouch.VccOnTouchHandler): consumes nothing.
package vcc.viv.ads.transport.ontouch;

import android.view.MotionEvent;
import android.view.View;

public class VccOnTouchHandler implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
