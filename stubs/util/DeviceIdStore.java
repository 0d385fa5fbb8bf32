// Stand-in for the ads SDK v1 preference store (bare package util): cached config, daily popup count and
// next popup display time, in the "DeviceIdStore" preferences InitializeParameter also uses.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class DeviceIdStore {
    private static final String NAME = DeviceIdStore.class.getSimpleName();
    public SharedPreferences sharedPreferences;
    public String configKey = NAME + ":config";
    public String timeKey = NAME + ":time";
    public String countKey = NAME + ":count";
    public String displayKey = NAME + ":display";

    public DeviceIdStore(Activity activity) {
        sharedPreferences = activity.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void resetTime() {
        sharedPreferences.edit().putLong(timeKey, System.currentTimeMillis()).apply();
    }

    public int getAdsCount() {
        return sharedPreferences.getInt(countKey, 0);
    }

    public long getDisplayTime() {
        return sharedPreferences.getLong(displayKey, 0);
    }

    public void setDisplayTime(long time) {
        sharedPreferences.edit().putLong(displayKey, time).apply();
    }
}
