/*
 * Bundles the settings for a welcome ad: six int values plus the AdsRequestParam used to request
 * it. InitializeParameter.setWelcomeAds stores one of these.
 */
package vcc.viv.ads.bin;

public class AdsWelcome {
    public int logo, title, gif, timeDelayAnimation, timeOutRequest, timeDelayIcon;
    public AdsRequestParam adsRequestParam;

    public AdsWelcome(int logo, int title, int gif, int timeDelayAnimation, int timeOutRequest, int timeDelayIcon, AdsRequestParam adsRequestParam) {
        this.logo = logo;
        this.title = title;
        this.gif = gif;
        this.timeDelayAnimation = timeDelayAnimation;
        this.timeOutRequest = timeOutRequest;
        this.timeDelayIcon = timeDelayIcon;
        this.adsRequestParam = adsRequestParam;
    }

    /**
     * Omits the request timeout, so timeOutRequest stays 0; every other field is set as in the
     * seven-argument constructor.
     */
    public AdsWelcome(int logo, int title, int gif, int timeDelayAnimation, int timeDelayIcon, AdsRequestParam adsRequestParam) {
        this.logo = logo;
        this.title = title;
        this.gif = gif;
        this.timeDelayAnimation = timeDelayAnimation;
        this.timeDelayIcon = timeDelayIcon;
        this.adsRequestParam = adsRequestParam;
    }
}
