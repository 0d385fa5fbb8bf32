// Stand-in for the ads SDK v1 per-zone store entry (bare package store).
package store;

import android.view.View;

import vcc.viv.ads.bin.AdsData;
import vcc.viv.ads.bin.Zone;

public class AdsStoreInfo {
    public AdsData data;
    public View view;
    public Zone.AdsType adsType;
    public String ext = "";
    public String zoneId = "";
    public int index;
    public String storeKey = "";
    public String tag = "";
}
