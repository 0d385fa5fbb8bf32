// Stand-in for the ads SDK v1 domain config (bare package config).
package config;

import org.json.JSONObject;

public class DomainConfig {
    public String dev = "";
    public String release = "";

    public DomainConfig(JSONObject o) {
        if (o != null) {
            dev = o.optString("dev", "");
            release = o.optString("release", "");
        }
    }
}
