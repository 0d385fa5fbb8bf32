// Stand-in for the ads SDK v1 loaded-ads store (bare package store).
package store;

import java.util.HashMap;
import java.util.Map;

public class AdsStore {
    public Map<String, AdsStoreInfo> infos = new HashMap<>();
    public long timestamp = System.currentTimeMillis();
}
