// Stand-in for the ads SDK v1 web config (bare package config): kept as given.
package config;

import org.json.JSONObject;

public class WebConfig {
    private final JSONObject json;

    public WebConfig(JSONObject o) {
        json = o == null ? new JSONObject() : o;
    }

    public JSONObject toJson() {
        return json;
    }
}
