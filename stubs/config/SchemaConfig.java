// Stand-in for the ads SDK v1 schema config (bare package config): kept as given.
package config;

import org.json.JSONObject;

public class SchemaConfig {
    private final JSONObject json;

    public SchemaConfig(JSONObject o) {
        json = o == null ? new JSONObject() : o;
    }

    public JSONObject toJson() {
        return json;
    }
}
