/*
 * Static helpers used across the app: TextView font and size styling, URL and string checks,
 * device and system queries, time parsing and rounding, and some global state. The font helpers
 * set a typeface and then apply a size level through changeTextSize or changeSizeTextBold.
 * returnVideoPlayID uses static fields to build a playback logging id and reuses it until the
 * video or the logged-in account changes. Several methods read or persist values through
 * PrefsUtil, such as the generated user id and the VietID used in logging.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.muddz.styleabletoast.StyleableToast;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.model.ObjectAds;
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController;
import vcc.viv.ads.transport.ontouch.VccOnTouchHandler;
import vcc.viv.ads.transport.scroll.VccScrollHandler;

public final class CommonUtils {

    public static final String RESUME_RELOAD_ACTION = "ACTION.RESUME.ALLAPP";
    public static final String FINISH_RELOAD_ACTION = "ACTION.REALOAD.ALLAPP";
    public static final String KILL_APP_ACTION = "ACTION.KILL.APP";
    public static boolean isLoginAndOut = false;
    public static String pageIdLogin = "10003";
    public static boolean isLiveStream;


    /**
     * Global reload flag, read and written only through isIsReload and setIsReload.
     */
    private static boolean isReload;
    /**
     * Account id that the current dataVideoLogging was built for, compared on each
     * returnVideoPlayID call.
     */
    private static String vietIdLogging = "0";
    /**
     * Current playback logging id; empty until returnVideoPlayID first builds it.
     */
    public static String dataVideoLogging = "";
    public static String videoIdLogging;

    private CommonUtils() {
    }

    /**
     * Upper-cases only the first character, so "samsung" becomes "Samsung"; null or empty input
     * gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) return "";
        char first = s.charAt(0);
        return Character.isUpperCase(first)
                ? s
                : Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * typeFont 0 uses the system bold typeface and any other value the bundled serif bold asset. A
     * percent of 100 sets sizeTxt unchanged; any other value is treated as a size level 0-3 and
     * passed to changeSizeTextBold.
     */
    public static synchronized void changeFontTextViewBold(Context context, TextView txt,
                                                           int typeFont, int percent, int sizeTxt) {
        if (typeFont == 0) txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else
            txt.setTypeface(Typeface.createFromAsset(
                    context.getAssets(), "notoserifbold.ttf"));
        if (percent == 100) {
            txt.setTextSize(sizeTxt);
        } else {
            changeSizeTextBold(percent, txt, sizeTxt);
        }
    }

    /**
     * Like changeFontTextViewNormal but with a caller-given base size; isSemiboldFont only picks
     * the asset and has no effect when typeFont is 0.
     */
    public static synchronized void changeFontTextViewNormal12(Context context, TextView txt,
                                                               int typeFont, int percentText,
                                                               boolean isSemiboldFont, int sizeTxt) {
        if (typeFont == 0)
            txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        else {
            if (isSemiboldFont)
                txt.setTypeface(Typeface.createFromAsset(context.getAssets(), "notoserifsemibold.ttf"));
            else
                txt.setTypeface(Typeface.createFromAsset(context.getAssets(), "notoserifregular.ttf"));
        }
        changeTextSize(percentText, txt, sizeTxt);
    }

    public static synchronized void changeFontTextViewNormal(Context context, TextView txt,
                                                             int typeFont, int percentText,
                                                             boolean isSemiboldFont) {
        if (typeFont == 0) txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        else if (isSemiboldFont)
            txt.setTypeface(Typeface.createFromAsset(
                    context.getAssets(), "notoserifsemibold.ttf"));
        else
            txt.setTypeface(Typeface.createFromAsset(
                    context.getAssets(), "notoserifregular.ttf"));
        // Semibold text starts from base size 14 and regular text from 15 before the level is
        // applied, so regular text at level 2 gets 16sp.
        if (isSemiboldFont) changeTextSize(percentText, txt, 14);
        else changeTextSize(percentText, txt, 15);
    }

    /**
     * Maps level 0-3 to baseSize -2, +0, +2, +4, so base 18 at level 3 gives 22sp. Any other level
     * leaves the current size untouched.
     */
    public static synchronized void changeSizeTextBold(int percentText, TextView txt, int baseSize) {
        switch (percentText) {
            case 0:
                //small
                txt.setTextSize(baseSize - 2);
                break;
            case 1:
                //medium
                txt.setTextSize(baseSize);
                break;
            case 2:
                //large
                txt.setTextSize(baseSize + 2);
                break;
            case 3:
                //x large
                txt.setTextSize(baseSize + 4);
                break;
            default:
                break;
        }

    }


    /**
     * Gentler scale than changeSizeTextBold: level 0-3 gives baseSize -1, +0, +1, +2, so 15
     * becomes 14, 15, 16 or 17. Other levels change nothing.
     */
    public static synchronized void changeTextSize(int percentText, TextView txt, int baseSize) {
        switch (percentText) {
            case 0:
                //small
                txt.setTextSize(baseSize - 1);
                break;
            case 1:
                //medium
                txt.setTextSize(baseSize);
                break;
            case 2:
                //large
                txt.setTextSize(baseSize + 1);
                break;
            case 3:
                //x large
                txt.setTextSize(baseSize + 2);
                break;
            default:
                break;
        }
    }

    /**
     * The layout manager must be a LinearLayoutManager or a subclass, otherwise the cast throws; a
     * RecyclerView with no layout manager makes requireNonNull throw NullPointerException.
     */
    public static int getCurrentItem(RecyclerView recyc) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyc.getLayoutManager();
        return Objects.requireNonNull(layoutManager).findFirstVisibleItemPosition();
    }


    /**
     * Treats absolute URLs on the app's own hosts under either scheme, and any relative path
     * starting with "/", as in-app links; the last check matches the app host anywhere in the
     * string.
     */
    public static boolean isDomainApp(@NotNull String url) {
        return url.startsWith("https://newsapp.example")
                || url.startsWith("http://newsapp.example")
                || url.startsWith("https://m.newsapp.example")
                || url.startsWith("http://m.newsapp.example")
                || url.startsWith("/")
                || url.contains("//app.newsapp.example/");
    }


    /**
     * Accepts anything Double.parseDouble accepts, such as "1e3", "-0.5" or " 7 " with surrounding
     * spaces; the argument must not be null, because parseDouble throws NullPointerException,
     * which is not caught here.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Cancels every notification this app has posted; a null Context does nothing.
     */
    public static void clearNotifications(Context mContext) {
        if (mContext == null) return;
        NotificationManager nM = (NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nM.cancelAll();
        LogUtils.d("------ClearNoti");
    }

    public static String checkNullString(String str) {
        return str == null ? "" : str;
    }

    /**
     * True when any task returned by getRunningTasks has a base activity from this package, with
     * names compared ignoring case.
     */
    public static boolean isRunning(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager
                .getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (ctx.getPackageName().equalsIgnoreCase(
                    task.baseActivity.getPackageName()))
                return true;
        }

        return false;
    }

    /**
     * Reads the asset in a single read into a buffer sized by available() and decodes it as UTF-8;
     * an asset that cannot be opened throws IOException to the caller.
     */
    public static String loadJSONFromAsset(Context context, String jsFile) throws IOException {
        String json;
        InputStream is = context.getAssets().open(jsFile);
        int size = is.available();

        byte[] buffer = new byte[size];

        is.read(buffer);

        is.close();

        json = new String(buffer, "UTF-8");


        return json;

    }

    /**
     * Returns the Android ID, or "-1" when the Context is null or the lookup throws.
     */
    @SuppressLint({"all"})
    public static String getDeviceId(Context context) {
        if (context == null) return "-1";
        try {
            return Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "-1";
        }
    }

    /**
     * Rounds to v decimal places by scaling: round(0.256, 2) computes 25.6, rounds it to 26 and
     * returns 0.26.
     */
    public static double round(double value, int v) {
        double scale = Math.pow(10.0, v);
        return (double) Math.round(value * scale) / scale;
    }

    /**
     * Returns the fraction of the default display covered by a w by h view, to two decimals. The
     * percentage is computed in int arithmetic, so it is truncated first: a 540x960 view on a
     * 1080x1920 display gives 518400*100/2073600 = 25, then 0.25.
     */
    public static double returnAview(int w, int h, Context context) {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        double aView = (((w * h) * 100) / (width * height));
        double twoDigitsF = round(aView / 100, 2);
        LogUtils.d("returnAview twoDigitsF" + " " + " " + " " + twoDigitsF);
        return twoDigitsF;

    }

    /**
     * Returns 2 when version 617, as the string "617", is in the forced-update list, 1 when it is
     * only in the suggested list, and 0 otherwise. Both lists must be non-empty before either one
     * is checked.
     */
    public static Integer returnTypeUpdateApp(ObjectAds appUpdate) {
        if (!isNullOrEmpty(appUpdate.getUpdateApp()) && !isNullOrEmpty(appUpdate.getUpdateApp().getListForceUpdate())
                && !isNullOrEmpty(appUpdate.getUpdateApp().getListSuggetUpdate())) {
            if (appUpdate.getUpdateApp().getListForceUpdate()
                    .contains(Integer.toString(617))) {
                return 2;
            } else if (appUpdate.getUpdateApp().getListSuggetUpdate()
                    .contains(Integer.toString(617))) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Builds the id as accountId_androidId_currentMillis, using "-1" when no VietID is stored, so
     * a signed-out user gets an id that starts with "-1_".
     */
    private static void setDataVideoLogging(Context context) {
        if (context == null) return;
        @SuppressLint("HardwareIds") String tempAndroidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        dataVideoLogging = String.format("%s_%s_%s",
                PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                tempAndroidId, System.currentTimeMillis() + "");
    }

    /**
     * Rebuilds the logging id only when none exists yet, when the video id differs from the last
     * one, or when the stored account id differs from the one it was built with. Repeated calls
     * for the same video and account return the same string. All of this state lives in the shared
     * static fields.
     */
    public static String returnVideoPlayID(Context context, String idInput) {
        String currentVietId = PrefsUtil.getInstance(context)
                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1");
        // no logging id built yet
        if (isNullOrEmpty(dataVideoLogging)) {
            videoIdLogging = idInput;
            vietIdLogging = currentVietId;
            setDataVideoLogging(context);
        } else {
            // another video is playing
            if (!videoIdLogging.equals(idInput)) {
                videoIdLogging = idInput;
                vietIdLogging = currentVietId;
                setDataVideoLogging(context);
            } else {
                //check user change account
                if (!currentVietId.equals(vietIdLogging)) {
                    vietIdLogging = currentVietId;
                    setDataVideoLogging(context);
                }
            }
        }
        return dataVideoLogging;
    }

    /**
     * Reads fixed character positions of an "HH:MM:SS" string, so "01:02:03" gives 3600 + 120 + 3
     * = 3723. Null, blank, too-short or non-numeric input is caught and gives 0, and the
     * separators are never checked.
     */
    public static long getStrToSeconds(String strTime) {
        try {
            if (isNullOrEmpty(strTime)) return 0L;
            String hour = strTime.substring(0, 2);
            String minute = strTime.substring(3, 5);
            String seconds = strTime.substring(6, 8);
            int hours = Integer.parseInt(hour);
            int minutes = Integer.parseInt(minute);
            int second = Integer.parseInt(seconds);
            return (hours * 3600) + (minutes * 60) + second;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Null is empty; a String or an EditText's text counts as empty when blank after trimming, and
     * a List or HashMap when it has no elements. Any other object, including other Map types,
     * counts as not empty.
     */
    public static boolean isNullOrEmpty(Object obj) {
        if (obj == null) return true;
        else if (obj instanceof String) {
            return obj.toString().trim().isEmpty();
        } else if (obj instanceof EditText) {
            return ((EditText) obj).getText().toString().trim().isEmpty();
        } else if (obj instanceof List<?>) {
            return ((List<?>) obj).isEmpty();
        } else if (obj instanceof HashMap<?, ?>) {
            return ((HashMap<?, ?>) obj).isEmpty();
        } else {
            return obj instanceof ArrayList<?> && ((ArrayList<?>) obj).isEmpty();
        }
    }

    /**
     * Subclass of the ads library's touch handler that adds no behaviour of its own.
     */
    public static class MyTouch extends VccOnTouchHandler {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //you may return you owns onTouch method listener
            return super.onTouch(v, event);
        }
    }

    /**
     * Subclass of the ads library's scroll handler that adds no behaviour of its own.
     */
    public static class MyScroll extends VccScrollHandler {

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
            //you may return you owns onScrollChange method listener
            super.onScrollChange(v, scrollX, scrollY, oldscrollX, oldscrollY);
        }
    }

    /**
     * Returns the current Wi-Fi link speed from WifiInfo.getLinkSpeed, in Mbps. It returns 0 when
     * the Context is null, no connection info is available, or the lookup throws.
     */
    public static int getDownTest(@NonNull Context context) {
        if (context == null) return 0;
        WifiManager wifiManager;
        WifiInfo wifiInfo;
        try {
            wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) return wifiInfo.getLinkSpeed();
            else return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Joins strDate and strView with no separator, then makes the date part bold in one asset font
     * and the rest normal and gray in another. For "2 days" and " 1K views", the first 6
     * characters are bold.
     */
    @SuppressLint("ResourceAsColor")
    public static void handleTextVideo(TextView txt, String strDate, String strView, Context context) {
        if (context == null) return;
        String strViewRemoveSpace = strDate + strView;
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(strViewRemoveSpace);
        Typeface boldTypeface = Typeface.createFromAsset(
                context.getAssets(), "san_francisco_display_bold.ttf");
        Typeface medTypeface = Typeface.createFromAsset(
                context.getAssets(), "arial.ttf");
        strBuilder.setSpan(new CustomTypefaceSpan("", boldTypeface),
                0, strDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new CustomTypefaceSpan("", medTypeface),
                strDate.length(), strViewRemoveSpace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                0, strDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new StyleSpan(Typeface.NORMAL),
                strDate.length(), strViewRemoveSpace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new ForegroundColorSpan(Color.GRAY),
                strDate.length(), strViewRemoveSpace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(strBuilder);
    }

    @SuppressLint("ResourceAsColor")
    public static void handleTextHome(TextView txt, String strDate, String strView, Context context) {
        String strViewRemoveSpace;
        // When both parts are empty the view is hidden and the text is set to empty. Otherwise the
        // parts are joined with " - ", or the one that is present is used alone.
        if (strDate.isEmpty() && strView.isEmpty()) {
            txt.setVisibility(View.GONE);
            strViewRemoveSpace = "";
        } else if (!strDate.isEmpty() && !strView.isEmpty())
            strViewRemoveSpace = strDate + " - " + strView;
        else if (!strDate.isEmpty()) strViewRemoveSpace = strDate;
        else strViewRemoveSpace = strView;
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(strViewRemoveSpace);
        Typeface medTypeface = Typeface.createFromAsset(
                context.getAssets(), "arial.ttf");

        Typeface boldTypeface = Typeface.createFromAsset(
                context.getAssets(), "san_srancisco_display_semibold.ttf");
        // strDate.length() is the split point for every span. "Today" with "5 views" gives "Today
        // - 5 views" with "Today" bold and " - 5 views" gray; with an empty date the whole text is
        // gray.
        strBuilder.setSpan(new CustomTypefaceSpan("", boldTypeface),
                0, strDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new CustomTypefaceSpan("", medTypeface),
                strDate.length(), strViewRemoveSpace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                0, strDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new ForegroundColorSpan(Color.GRAY),
                strDate.length(), strViewRemoveSpace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new StyleSpan(Typeface.NORMAL),
                strDate.length(), strViewRemoveSpace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(strBuilder);
    }

    /**
     * Matches the whole string against Android's built-in Patterns.EMAIL_ADDRESS pattern.
     */
    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();

    }

    public static boolean isIsReload() {
        return isReload;
    }

    public static void setIsReload(boolean isReload) {
        CommonUtils.isReload = isReload;
    }

    /**
     * When nothing has focus, requireNonNull throws, the exception is swallowed and the call does
     * nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            try {

                if (inputManager.isActive()) {
                    inputManager.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    /**
     * Returns the installed versionCode, or 400 when the Context is null or the package is not
     * found.
     */
    public static int getAppVersion(Context context) {
        if (context == null) return 400;
        else {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return 400;
            }
        }
    }

    /**
     * Formats the current local time as yyyyMMdd_HHmmss with a US locale, so the digits stay ASCII
     * on any device locale.
     */
    public static String getTimestamp() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return timeStamp;
    }

    /**
     * Returns the stored user id, creating and saving one on first use. The id joins three random
     * numbers from 0 to 99999 and retries until the result is exactly 15 characters, which needs
     * each number to have five digits: 12345, 67890 and 10001 give "123456789010001".
     */
    public static String getUserIdFinal(Context ctx) {
        String userIdFinal = PrefsUtil.getInstance(ctx).getPref(AppConstants.KeySharePreferences.USER_ID_FINAL, "");
        if (isNullOrEmpty(userIdFinal)) {
            while (true) {
                if (userIdFinal.length() == 15) {
                    break;
                } else {
                    Random random = new Random();
                    int randomNumMi = random.nextInt(100000);
                    String randomNumMi1 = random.nextInt(100000) + "";
                    userIdFinal = randomNumMi + randomNumMi1 + random.nextInt(100000);
                }
            }
            PrefsUtil.getInstance(ctx).savePref(AppConstants.KeySharePreferences.USER_ID_FINAL, userIdFinal);
        }
        return userIdFinal;
    }

    /**
     * A model that already starts with the manufacturer name is returned alone, otherwise as
     * "Manufacturer model". Only the first letter is capitalised.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Pauses the shared player before opening the system share chooser with the URL as plain text.
     * The NEW_TASK flags let this start from a non-Activity Context, and any failure is swallowed.
     */
    public static void shareInApp(Context context, String url) {
        PlayerController.getInstance(context).pause();
        try {
            Intent sendIntent = new Intent();
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, url);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Shows a toast with white 16-size text on a translucent black background, a check icon and
     * corner radius 8.
     */
    public static void showToastLogin(Context context, String title) {
        new StyleableToast.Builder(context)
                .text(title)
                .textColor(ContextCompat.getColor(context, R.color.white))
                .textSize(16)
                .backgroundColor(ContextCompat.getColor(context, R.color.black16opa))
                .iconStart(R.drawable.ic_check_2)
                .cornerRadius(8)
                .font(R.font.sf_pro_display_regular)
                .show();
    }

    /**
     * Returns the music stream volume as a whole percentage of its maximum, truncated, so volume 7
     * of 15 gives 700 / 15 = 46; a null Context gives 0.
     */
    public static int getCountVolume(Context context) {
        if (context == null) return 0;
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = (audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100)
                / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return result;
    }
}
