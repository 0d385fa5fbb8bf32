// Stand-in for the ads SDK v1 remote config (bare package config): reads the shape AdsManager caches.
package config;

import org.json.JSONException;
import org.json.JSONObject;

public class Config {
    public AppConfig app;
    public WebConfig web;
    public SchemaConfig schema;
    public DomainConfig domain;
    public String version;

    public Config(JSONObject o) throws JSONException {
        app = new AppConfig(o.optJSONObject("app"));
        web = new WebConfig(o.optJSONObject("web"));
        schema = new SchemaConfig(o.optJSONObject("schema"));
        domain = new DomainConfig(o.optJSONObject("domain"));
        version = o.getString("version");
    }
}
