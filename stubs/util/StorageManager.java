// Stand-in for the ads SDK v1 shared settings (bare package util).
package util;

import config.AppConfig;
import config.LimitAdsConfig;
import config.WebConfig;

public class StorageManager {
    private static StorageManager instance;
    public Settings config = new Settings();
    public long closeDelay = 500;
    public String webBrowserUrl;
    public String release;
    public AppConfig app;
    public WebConfig web;

    public static synchronized StorageManager getInstance() {
        if (instance == null) instance = new StorageManager();
        return instance;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public void setApp(AppConfig app) {
        this.app = app;
    }

    public void setWeb(WebConfig web) {
        this.web = web;
    }

    public static class Settings {
        public Popup popup = new Popup();
        public LimitAdsConfig limitAds = new LimitAdsConfig();
    }

    public static class Popup {
        public boolean displayed;
        public long delay = 30000;
    }
}
