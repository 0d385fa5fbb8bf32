// Stand-in for the ads SDK v1 enum vcc.viv.ads.bin.adsenum.AdsForm.
package vcc.viv.ads.bin.adsenum;

public enum AdsForm {normal, popup, catFish}
