/*
 * Gathers configuration and device details for setting up ads. Each chained setter stores a value
 * and returns this. setCore supplies the Activity, and initDeviceInfo then reads the version, app
 * name, device id, advertising id, network operator, screen size and last known location from it.
 * setCore must come before initDeviceInfo, and so must setDeviceInfo if it is used.
 * setConfigLimitAds and the url given to setWebBrowser go into the shared StorageManager instance;
 * all other settings stay on this object.
 */
package vcc.viv.ads.bin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import data.AutoFill;

import config.LimitAdsConfig;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import util.DeviceIdStore;
import util.StorageManager;
import util.DeviceUtils;

import java.util.UUID;

import vcc.viv.ads.bin.adsenum.AdsAnimation;
import vcc.viv.ads.bin.adsenum.AdsBrowser;

public class InitializeParameter {
    /**
     * Both fields are instances obtained once at construction, so values written through storage
     * affect every user of that StorageManager instance, not just this object.
     */
    public final AdsLogger logger = AdsLogger.getInstance();
    public final StorageManager storage = StorageManager.getInstance();

    // 1) Core
    public Activity activity = null;
    public String appId = "";
    public String appName = "";
    public String appVersion = "";
    /**
     * Fallback values that remain if the package lookup in initDeviceInfo fails or is never run.
     */
    public int versionCode = 1;
    public String versionName = "1.0.0";
    public String deviceId = "";
    public String advertisingId = "";
    public DeviceUtils.NetworkInfo2 network = null;
    public DeviceUtils.ScreenSize size = null;
    public DeviceUtils.LatLon latLon = null;

    // 2) User Interface Set
    // ~  [Logger]
    public boolean loggerConsole = true;
    public AdsLogger.Level loggerLevel = AdsLogger.Level.verbose;
    public String loggerTag = "AdsManager";
    // ~ [Animation]
    public AdsAnimation animation = AdsAnimation.up_down;
    // ~ [WebBrowser]
    public AdsBrowser webBrowserType = AdsBrowser.inapp;
    // ~ [Autofill]
    public AutoFill autoFill = null;

    // 3)  Info get from App
    public String sessionId = "";
    public String host = "";

    // 4) Set up welcome ads
    public AdsWelcome adsWelcome = null;


    public InitializeParameter() {
    }

    /**
     * - Tag: 1) Core
     */
    public InitializeParameter setCore(Activity context, String appId, String appVersion) {
        logger.info("start");

        this.activity = context;
        this.appId = appId;
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Must run after setCore, because it reads everything from the stored activity. Most lookups
     * that fail are caught or fall back, so the later steps still run; the app name lookup is not
     * guarded.
     */
    public void initDeviceInfo() {

        logger.info("verify");
        // Without an activity, every device field keeps its current value.
        if (this.activity == null) {
            logger.warning(String.format("Exception[%s] null", "activity"));
            return;
        }

        logger.info("getVersion");
        try {
            PackageInfo pInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
            this.versionCode = pInfo.versionCode;
            this.versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        logger.info("getAppName");
        this.appName = this.activity.getApplicationInfo().loadLabel(this.activity.getPackageManager()).toString();

        logger.info("getDeviceId");
        // Runs only when no id was supplied, so calling setDeviceInfo before this method keeps the
        // caller's id.
        if (TextUtils.isEmpty(deviceId)) {
            Context ctx = this.activity;
            String prefsName = DeviceIdStore.class.getSimpleName();
            String keyName = prefsName + ":" + "deviceId";
            SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String deviceId = prefs.getString(keyName, "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = null;
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                if (deviceId != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(keyName, deviceId);
                    editor.apply();
                }
            }
            // The deviceId field ends up holding the platform's ANDROID_ID value.
            this.deviceId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        logger.info("getIfa");
        String advertisingId;
        try {
            // Any exception here leaves the advertising id as an empty string.
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(this.activity).getId();
        } catch (Exception e) {
            e.printStackTrace();
            advertisingId = "";
        }
        this.advertisingId = advertisingId;


        logger.info("getNetwork");
        DeviceUtils.NetworkInfo2 network = null;
        int mcc = 0;
        int mnc = 0;
        if (this.activity != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperator = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    // operator code is MCC (3 digits) followed by MNC
                    mcc = Integer.parseInt(networkOperator.substring(0, 3));
                    mnc = Integer.parseInt(networkOperator.substring(3));
                }
                // Reached only when parsing succeeded or the operator string was empty; in the
                // empty case mcc and mnc are both 0.
                network = new DeviceUtils.NetworkInfo2(mcc, mnc, telephonyManager.getSimOperatorName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If anything threw, a network is built from whatever mcc and mnc were parsed before the
        // failure, with an empty operator name, so network is never null after this step.
        if (network == null) {
            network = new DeviceUtils.NetworkInfo2(mcc, mnc, "");
        }
        this.network = network;

        logger.info("getScreenSize");
        this.size = DeviceUtils.getScreenSize(this.activity);

        logger.info("getLocation");
        DeviceUtils.LatLon latLon = null;
        if (this.activity != null) {
            try {
                // A location is read only when the coarse permission is granted. Otherwise, or
                // when no last fix exists, latLon stays null.
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    Location location = ((LocationManager) this.activity.getSystemService(Context.LOCATION_SERVICE))
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latLon = new DeviceUtils.LatLon(location.getLatitude(), location.getLongitude());
                    } else {
                        AdsLogger.getInstance().info("Null[Location]");
                    }
                } else {
                    AdsLogger.getInstance().info("Permission[ACCESS_COARSE_LOCATION]'s required grant");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.latLon = latLon;
        logger.info("" + this.latLon);
    }

    /**
     * - Tag: 2) User Interface Set
     */
    public InitializeParameter setConfigLimitAds(double limitRadius, double maxGap, boolean isEnable) {
        // Writes straight into the shared storage config rather than into a field of this object.
        LimitAdsConfig config = storage.config.limitAds;
        config.limitRadius = limitRadius;
        config.maxGap = maxGap;
        config.enabled = isEnable;
        return this;
    }

    /**
     * - Tag: 2) User Interface Set
     */
    public InitializeParameter setLogger(boolean console, AdsLogger.Level level, String tag) {
        logger.info("start");

        this.loggerConsole = console;
        this.loggerLevel = level;
        this.loggerTag = tag;
        return this;
    }

    /**
     * - Tag: 2) User Interface Set
     */
    public InitializeParameter setAnimation(AdsAnimation animation) {
        this.animation = animation;
        return this;
    }

    /**
     * - Tag: 2) User Interface Set
     */
    public InitializeParameter setWebBrowser(AdsBrowser webBrowserType) {
        // Passes a null url, which overwrites any url a previous call stored.
        return setWebBrowser(webBrowserType, null);
    }

    /**
     * - Tag: 2) User Interface Set
     */
    public InitializeParameter setWebBrowser(AdsBrowser webBrowserType, String url) {
        this.webBrowserType = webBrowserType;
        // Stored on the shared StorageManager, not on this object.
        storage.webBrowserUrl = url;
        return this;
    }

    /**
     * - Tag: 2) User Interface Set
     */
    public InitializeParameter setAutoFill(String userId, String password, String userFillId, String passFillId) {
        // Replaces any earlier autofill with a new AutoFill built from the four given strings.
        this.autoFill = new AutoFill(userId, password, userFillId, passFillId);
        return this;
    }

    /**
     * - Tag: 3) Get from App
     */
    public InitializeParameter setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * - Tag: 3) Get from App
     */
    public InitializeParameter setHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * - Tag: 3) Get from App
     */
    public InitializeParameter setDeviceInfo(String deviceId) {
        // Call this before initDeviceInfo; a non-empty id makes that method skip its own device id
        // lookup.
        this.deviceId = deviceId;
        return this;
    }

    /**
     * - Tag: 4) Set up welcome ads
     */
    public InitializeParameter setWelcomeAds(AdsWelcome adsWelcome) {
        // Null is accepted and clears a welcome ad set earlier.
        this.adsWelcome = adsWelcome;
        return this;
    }

}
