// Stand-in for the ads SDK v1 enum vcc.viv.ads.bin.adsenum.AdsAnimation.
package vcc.viv.ads.bin.adsenum;

public enum AdsAnimation {up_down}
