/*
 * Helpers for the comment library: a network connectivity check and a styled confirmation toast.
 */
package vcc.k14.libcomment.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import io.github.muddz.styleabletoast.StyleableToast;

import vcc.k14.libcomment.R;

public final class LibCommentUtil {

    /**
     * A null context yields true, so callers proceed as if online. Otherwise the result is true
     * only when an active network is connected or connecting, and false when no connectivity
     * service is returned.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Builds a StyleableToast with colors, start icon and font taken from the library's resources,
     * text size 16 and corner radius 8. context must be non-null because the colors are resolved
     * through it.
     */
    public static void showToastLogin(final Context context, String text) {

        new StyleableToast
                .Builder(context)
                .text(text)
                .textColor(ContextCompat.getColor(context, R.color.white))
                .textSize(16)
                .backgroundColor(ContextCompat.getColor(context, R.color.black16opa))
                .iconStart(R.drawable.ic_check_2)
                .cornerRadius(8)
                .font(R.font.sf_pro_display_regular)
                .show();
    }
}
