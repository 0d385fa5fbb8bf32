// Stand-in for the ads SDK v1 device helpers (bare package util).
package util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DeviceUtils {
    public static ScreenSize getScreenSize(Activity activity) {
        DisplayMetrics m = activity.getResources().getDisplayMetrics();
        return new ScreenSize(m.widthPixels, m.heightPixels);
    }

    public static class NetworkInfo2 {
        public int mcc, mnc;
        public String operatorName;

        public NetworkInfo2(int mcc, int mnc, String operatorName) {
            this.mcc = mcc;
            this.mnc = mnc;
            this.operatorName = operatorName;
        }
    }

    public static class ScreenSize {
        public int width, height;

        public ScreenSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class LatLon {
        public double lat, lon;

        public LatLon(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }
    }
}
