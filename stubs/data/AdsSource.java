// Stand-in for the ads SDK v1 ad source (bare package data): the raw JSON content of one source.
package data;

import org.json.JSONObject;

public class AdsSource {
    public String content = "";

    public AdsSource(JSONObject o) {
        content = o.optString("content", "");
    }
}
