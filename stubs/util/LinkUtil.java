// Stand-in for the ads SDK v1 link helper (bare package util): wraps a url as a link on the given host.
package util;

import android.net.Uri;

public class LinkUtil {
    public static String buildLink(String host, String url) {
        return Uri.parse(host).buildUpon().appendQueryParameter("link", url).build().toString();
    }
}
