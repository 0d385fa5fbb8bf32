// Stand-in for the ads SDK v1 enum vcc.viv.ads.bin.adsenum.WebViewType.
package vcc.viv.ads.bin.adsenum;

public enum WebViewType {}
