/*
 * Groups the request-side types: two enums of mode flags and the parameter objects used when
 * requesting ads. ReaderParameter adds a page url, channel, positions and a detail flag on top of
 * the user id and zones.
 */
package vcc.viv.ads.bin;

import java.util.List;

public interface AdsRequest {
    enum NativeTest {
        none,
        home,
        detail
    }

    enum AdsDetail {
        none,
        home,
        category
    }

    class Parameter {
        public String userId = "";
        /**
         * Defaults to none, and neither constructor sets it, so callers assign it directly.
         */
        public NativeTest isTestNative = NativeTest.none;
        public List<Zone> zones;

        public Parameter() {
        }

        /**
         * Stores the given list itself, so later changes the caller makes to that list show up in
         * zones.
         */
        public Parameter(String userId, List<Zone> zones) {
            this.userId = userId;
            this.zones = zones;
        }
    }

    class ReaderParameter extends Parameter {
        public String url = "";
        public String channel = "";
        public int isDetail = 0;
        public List<String> position;

        /**
         * Leaves isDetail at 0; the six-argument overload below is the one that sets it.
         */
        public ReaderParameter(String userId, List<Zone> zones, List<String> position, String url, String channel) {
            super(userId, zones);
            this.position = position;
            this.url = url;
            this.channel = channel;
        }

        public ReaderParameter(String userId, List<Zone> zones, List<String> position, String url, String channel, int isDetail) {
            super(userId, zones);
            this.position = position;
            this.url = url;
            this.channel = channel;
            this.isDetail = isDetail;
        }
    }
}
