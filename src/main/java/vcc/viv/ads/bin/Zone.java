/*
 * Identifies an ad zone by id, with an ad type and a limit that starts at 0. The one-argument
 * constructor sets the type to noninpage.
 */
package vcc.viv.ads.bin;

public class Zone {

    public enum AdsType {popup, catfish, inpage, noninpage, welcome};


    public String zoneId = null;
    public int limit = 0;
    public AdsType adsType;

    public Zone(String zoneId){
        this.zoneId = zoneId;
        adsType = AdsType.noninpage;
    }
    public Zone(String zoneId, AdsType adsType){
        this.zoneId = zoneId;
        this.adsType = adsType;
    }
}
