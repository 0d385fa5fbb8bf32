// Stand-in for the tracking message classes (mine.tracking.module.adm.proto.TrackAd, protobuf-generated in the
// private analytics SDK): plain builders that keep the fields set; a Log serialises its events as UTF-8 JSON.
package mine.tracking.module.adm.proto;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrackAd {
    private TrackAd() {
    }

    /** One tracked event. */
    public static final class AdBase {
        private final Map<String, Object> fields;

        private AdBase(Map<String, Object> fields) {
            this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        JSONObject toJson() {
            return new JSONObject(fields);
        }

        public static final class Builder {
            private final Map<String, Object> fields = new LinkedHashMap<>();

            /**
             * A null string is stored here as given, whereas the setters of a protobuf-generated
             * builder throw NullPointerException when handed null.
             */
            private Builder put(String key, Object value) {
                fields.put(key, value);
                return this;
            }

            public Builder setAppVersion(String value) {
                return put("appVersion", value);
            }
            public Builder setBannerID(String value) {
                return put("bannerID", value);
            }
            public Builder setBoxId(String value) {
                return put("boxId", value);
            }
            public Builder setCampaignId(String value) {
                return put("campaignId", value);
            }
            public Builder setCarrier(String value) {
                return put("carrier", value);
            }
            public Builder setCategoryId(String value) {
                return put("categoryId", value);
            }
            public Builder setDeviceBuildNumber(String value) {
                return put("deviceBuildNumber", value);
            }
            public Builder setDeviceModel(String value) {
                return put("deviceModel", value);
            }
            public Builder setItemId(String value) {
                return put("itemId", value);
            }
            public Builder setLanguage(String value) {
                return put("language", value);
            }
            public Builder setManufacturer(String value) {
                return put("manufacturer", value);
            }
            public Builder setNetworkStatus(String value) {
                return put("networkStatus", value);
            }
            public Builder setOsType(String value) {
                return put("osType", value);
            }
            public Builder setOsVersion(String value) {
                return put("osVersion", value);
            }
            public Builder setPageId(String value) {
                return put("pageId", value);
            }
            public Builder setPostId(String value) {
                return put("postId", value);
            }
            public Builder setTagId(String value) {
                return put("tagId", value);
            }
            public Builder setUserId(String value) {
                return put("userId", value);
            }
            public Builder setVideoId(String value) {
                return put("videoId", value);
            }
            public Builder setVideoPlayID(String value) {
                return put("videoPlayID", value);
            }
            public Builder setAType(int value) {
                return put("aType", value);
            }
            public Builder setApb(int value) {
                return put("apb", value);
            }
            public Builder setBw(int value) {
                return put("bw", value);
            }
            public Builder setCtime(int value) {
                return put("ctime", value);
            }
            public Builder setDropFrame(int value) {
                return put("dropFrame", value);
            }
            public Builder setError(int value) {
                return put("error", value);
            }
            public Builder setLogType(int value) {
                return put("logType", value);
            }
            public Builder setPType(int value) {
                return put("pType", value);
            }
            public Builder setPdu(int value) {
                return put("pdu", value);
            }
            public Builder setSize(int value) {
                return put("size", value);
            }
            public Builder setVideoTarget(int value) {
                return put("videoTarget", value);
            }
            public Builder setVideoTimeStamp(int value) {
                return put("videoTimeStamp", value);
            }
            public Builder setDur(long value) {
                return put("dur", value);
            }
            public Builder setTts(long value) {
                return put("tts", value);
            }
            public Builder setPageLoadId(long value) {
                return put("pageLoadId", value);
            }

            public AdBase build() {
                return new AdBase(fields);
            }
        }
    }

    /** A batch of events. */
    public static final class Log {
        private final List<AdBase> events;

        private Log(List<AdBase> events) {
            this.events = Collections.unmodifiableList(new ArrayList<>(events));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Unlike a protobuf-generated message, whose toByteArray gives the binary wire format,
         * this gives JSON text, so a parser of the real message type could not read these bytes.
         */
        public byte[] toByteArray() {
            JSONArray array = new JSONArray();
            for (AdBase e : events) array.put(e.toJson());
            return array.toString().getBytes(StandardCharsets.UTF_8);
        }

        public static final class Builder {
            private final List<AdBase> events = new ArrayList<>();

            public Builder addEvents(AdBase event) {
                events.add(event);
                return this;
            }

            public Builder addEvents(AdBase.Builder event) {
                return addEvents(event.build());
            }

            public Log build() {
                return new Log(events);
            }
        }
    }
}
