// Stand-in for the ads SDK v1 in-app browser payload (bare package browser), sent as JSON.
package browser;

import vcc.viv.ads.bin.adsenum.AdsAnimation;

public class BrowserData {
    public String autoFill, title, type, url, inject, sessionId, host;
    public AdsAnimation animation;
    public String dynamicLink, tag, requestId, zoneId;

    public BrowserData() {
    }

    public BrowserData(String autoFill, String title, String type, String url, String inject, String sessionId, String host, AdsAnimation animation) {
        this.autoFill = autoFill;
        this.title = title;
        this.type = type;
        this.url = url;
        this.inject = inject;
        this.sessionId = sessionId;
        this.host = host;
        this.animation = animation;
    }
}
