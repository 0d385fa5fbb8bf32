/*
 * Plain holder for one ad request (user, zone, request id, channel, page url and positions), all
 * set together by the single constructor without checks; the positions list is kept as passed.
 */
package vcc.viv.ads.bin;

import java.util.List;

public class AdsRequestParam {

    public String userId, zoneId, requestId, channel, url;
    public List<String> positions;

    public AdsRequestParam(String userId, String zoneId, String requestId, String channel, String url, List<String> positions) {
        this.userId = userId;
        this.zoneId = zoneId;
        this.requestId = requestId;
        this.channel = channel;
        this.url = url;
        this.positions = positions;
    }
}
