// Stand-in for the ads SDK v1 app config (bare package config): worker pool sizes.
package config;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
    public Pool pool;

    public AppConfig(JSONObject o) {
        JSONObject p = o == null ? null : o.optJSONObject("pool");
        pool = p == null ? null : new Pool(p.optInt("core", 5), p.optInt("request", 5));
    }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        if (pool != null) o.put("pool", new JSONObject().put("core", pool.core).put("request", pool.request));
        return o;
    }

    public static class Pool {
        public int core;
        public int request;

        public Pool(int core, int request) {
            this.core = core;
            this.request = request;
        }
    }
}
