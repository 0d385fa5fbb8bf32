// Stand-in for the ads SDK v1 enum vcc.viv.ads.bin.adsenum.AdsBrowser.
package vcc.viv.ads.bin.adsenum;

public enum AdsBrowser {inapp, callback}
