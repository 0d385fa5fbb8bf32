/*
 * Each constant fixes where tracking events go, how many are sent together and how long to wait;
 * the getters only return these values.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.data;

/**
 * Tracking endpoints: url, batch limit (events) and flush time (seconds).
 */
public enum Host {
    ADM("http://localhost:18089/tracking/", 20, 30);

    private final String url;
    private final int limit;
    private final int time;

    Host(String url, int limit, int time) {
        this.url = url;
        this.limit = limit;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public int getLimit() {
        return limit;
    }

    public int getTime() {
        return time;
    }
}
