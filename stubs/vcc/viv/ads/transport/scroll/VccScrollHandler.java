// Stand-in for the ads SDK v2 scroll handler (vcc.viv.ads.transport.scroll.VccScrollHandler): a no-op.
package vcc.viv.ads.transport.scroll;

import android.view.View;

public class VccScrollHandler implements View.OnScrollChangeListener {
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
