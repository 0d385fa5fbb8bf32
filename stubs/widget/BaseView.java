// Stand-in for the ads SDK v1 ad view base (bare package widget): draws nothing.
package widget;

import android.content.Context;
import android.view.View;

public class BaseView extends View {
    public BaseView(Context context) {
        super(context);
    }

    public void updateVisibility(boolean visible, double ratio) {
    }
}
