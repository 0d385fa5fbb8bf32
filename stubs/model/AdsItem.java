// Stand-in for the ads SDK v1 ad item (bare package model): one entry of an ad source's "data" array.
package model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdsItem {
    public List<String> urls = new ArrayList<>();
    public String url = "";
    public Setting setting = new Setting();

    public AdsItem(JSONObject o) {
        url = o.optString("url", "");
        JSONArray a = o.optJSONArray("urls");
        for (int i = 0; a != null && i < a.length(); i++) urls.add(a.optString(i));
        JSONObject s = o.optJSONObject("setting");
        if (s != null) {
            setting.campaignId = s.optString("campaignId", "");
            setting.bidId = s.optString("bidId", "");
        }
    }

    public static class Setting {
        public String campaignId = "";
        public String bidId = "";
    }
}
