/*
 * Reads device and app facts once, when constructed. The Build fields and the language need no
 * context. appVersion, carrier and networkStatus come from the given Context and keep their
 * defaults when it cannot supply them.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Device and app facts sent with every tracking event.
 */
public class Config {
    public int osType = 2; // 1 iOS, 2 Android
    public int osVersion = Build.VERSION.SDK_INT;
    public String manufacturer = Build.MANUFACTURER;
    public String deviceModel = Build.MODEL;
    public String deviceBuildNumber = Build.DISPLAY;
    public String carrier = "";
    public int appVersion = 0;
    public String language = Locale.getDefault().getLanguage();
    public int networkStatus = 0; // 0 none, 1 wifi, 2 mobile

    public Config(Context context) {
        // With a null context, appVersion stays 0, carrier stays empty and networkStatus stays 0.
        if (context == null) return;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null && telephony.getNetworkOperatorName() != null) {
            carrier = telephony.getNetworkOperatorName();
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            // Any connected network that is not wifi counts as 2, so ethernet also gives 2. The
            // value is not updated if the network changes later.
            networkStatus = network.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
        }
    }
}
