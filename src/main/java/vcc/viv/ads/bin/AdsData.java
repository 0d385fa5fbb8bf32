/*
 * Holds one ad response entry parsed from JSON: the request id, zone id, location, and a list of
 * AdsSource built from the "src" array. The no-argument constructor leaves every field at its
 * default.
 */
package vcc.viv.ads.bin;

import data.AdsSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsData {

    public String requestId = "";
    public String zoneId = "";
    public String location = "";
    public List<AdsSource> src = null;

    public AdsData() {}

    /**
     * Missing keys become empty strings. src stays null when "src" is absent or not an array.
     * Array entries that are not objects are skipped, so [{...}, 5] yields one source.
     */
    public AdsData(JSONObject o) {
        if (o != null) {
            this.requestId = o.optString("requestid", "");
            this.zoneId = o.optString("zone_id", "");
            this.location = o.optString("location", "");
            {
                JSONArray array = o.optJSONArray("src");
                if (array != null) {
                    List<AdsSource> la = new ArrayList<>();
                    for (int ix = 0; ix < array.length(); ix++) {
                        JSONObject jo = array.optJSONObject(ix);
                        if (jo != null) {
                            la.add(new AdsSource(jo));
                        }
                    }
                    this.src = la;
                }
            }
        }
    }
}
