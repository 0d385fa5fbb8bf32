// Stand-in for the maker's lotus module helper.
package com.elvator.lotus.util;

import android.content.Context;
import android.widget.Toast;

public class Helper {
    public static void showLongMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
