/*
 * Collects analytics events from the app, wraps each one in a timestamped message and hands it to
 * a shared TManager, whose parser is installed here. A caller gets the one Module through
 * getInstance and calls a public tracking method. That method checks a few required strings,
 * builds a BaseData subclass, may attach a JSON "extra" string, and passes the result to track.
 * When the manager invokes the parser with queued messages, they are serialized into one
 * TrackAd.Log protobuf. build() registers a TMesService with the url, time and limit stored by
 * setHost. checkLogVideoAudio translates numeric player event codes into calls to the video and ad
 * methods, filling most arguments from CommonUtils and PrefsUtil.
 */
package vcc.mobilenewsreader.mutilappnews.tracking;

import android.content.Context;

import com.core.TManager;
import com.core.run.child.Parser;
import com.core.run.mes.TMesData;
import com.core.run.mes.TMesService;

import mine.tracking.module.adm.proto.TrackAd;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.model.Event;
import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.data.Config;
import vcc.mobilenewsreader.mutilappnews.tracking.data.Host;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionClickAds;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionClickReaction;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionLiveLiveStream;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionPlayAds;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionPollVideo;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionTimeAds;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ChangeVolumeVideo;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ClickNotify;
import vcc.mobilenewsreader.mutilappnews.tracking.event.CloseDetail;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.tracking.event.OpenApp;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ScrollRelation;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoBufferReceive;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoError;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoLoad;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPause;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPlay;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPlayTimeCount;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPoll;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoReplay;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoSeekTo;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoStart;
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.Action3011;
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.ActionClosePopup;
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.ActionFollowTopicSuggest;
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.ChangeFollowTopic;
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.ChangeStatusNoti;
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.OpenSettingNoti;
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClickItemTrend;
import vcc.mobilenewsreader.mutilappnews.tracking.relationnoti.ActionOpenRelationNoti;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;

/**
 * Used as a single process-wide instance, so all fields, including cTime, are shared by every
 * caller and every video.
 */
public class Module {
    /**
     * Created by the first getInstance call and then reused for the life of the process.
     */
    private static Module instance;
    /**
     * Used as the id of every TMesData built in track and of the TMesService registered in build.
     */
    private final int ID = 8888;
    /**
     * Default endpoint; its url, limit and time are copied into the fields below during
     * construction.
     */
    private final Host host = Host.ADM;
    /**
     * Obtained from TManager.getInstance and given this class's parser once, in setupManager.
     */
    private TManager manager;
    /**
     * The context from the first getInstance call; Config, PrefsUtil and CommonUtils lookups all
     * read it.
     */
    private Context context;
    private Config config;
    /**
     * url, limit and time are written only by setHost and read only by build, so they reach the
     * manager only when build runs.
     */
    private String url;
    private int limit;
    private int time;
    /**
     * Last non-zero ctime seen for code "1051" in checkLogVideoAudio. It starts at 0, so the first
     * non-zero value is always reported.
     */
    private int cTime =0;

    /**
     * The context must be stored first, because both the Config constructor and setupManager read
     * it.
     */
    private Module(Context context) {
        this.context = context;
        this.config = new Config(this.context);
        setupManager();
    }

    /**
     * Field initializers run before the constructor body, so the parser lambda below is already
     * assigned when it is passed to the manager here.
     */
    private void setupManager() {
        this.manager = TManager.getInstance(context);
        this.manager.setParser(parser);
        // This only records the Host.ADM values; nothing is registered with the manager until
        // build() is called.
        setHost(host.getUrl(), host.getLimit(), host.getTime());
    }

    /**
     * Once the instance exists, the context passed to later calls is ignored.
     */
    public static Module getInstance(Context context) {
        if (instance == null) {
            instance = new Module(context);
        }

        return instance;
    }

    /**
     * Returns false when the varargs array itself is null or any element is null. Empty strings
     * pass, and a call with no arguments returns true because the loop never runs.
     */
    private boolean isValidParam(String... value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length; i++) {
            if (value[i] == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Events sent through this overload carry force false. closeDetail, scrollRelation and
     * logItemTag use it.
     */
    public void track(BaseData data) {
        track(data, false);
    }

    /**
     * The feature flag becomes the message's force flag; most public methods below pass true.
     */
    public void track(BaseData data, boolean feature) {
        try {
            // The shared Config is attached here, so each event carries it even when the caller
            // did not set it.
            data.setConfig(config);

            // The fully qualified class name of the event, for example the name of the VideoPlay
            // class, is stored with the message.
            String msg = data.getClass().getName();
            // The message gets ID, the force flag, the event, its class name and the enqueue time
            // in milliseconds. The parser later passes that time to BaseData.build.
            TMesData mesData = (TMesData) new TMesData(ID).setForce(feature).setData(data).setClazz(msg).setTrack(System.currentTimeMillis());

            manager.action(mesData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the messages the manager hands over and turns them into one protobuf Log whose
     * bytes are returned to the manager.
     */
    private Parser parser = list -> {
        StringBuilder sb = new StringBuilder();
        TrackAd.Log.Builder logBuilder = TrackAd.Log.newBuilder();
        TMesData mesData;

        for (int i = 0; i < list.size(); i++) {
            mesData = list.get(i);
            // Messages whose payload is not a BaseData are skipped; they add neither an event nor
            // an id to the summary.
            if (mesData.data instanceof BaseData) {
                BaseData baseData = (BaseData) mesData.data;
                // Each event is built with mesData.track, the time recorded when track() queued
                // it, not the time the parser runs.
                logBuilder.addEvents(baseData.build(mesData.track));
                sb.append(baseData.id).append(",");
            }
        }

        TrackAd.Log data = logBuilder.build();

        // For three messages carrying events with ids 4 and 9 plus one non-BaseData entry, this
        // prints "3 messages {4,9,}". The count includes the skipped entry, and the list keeps a
        // trailing comma.
        String msg = String.format("\t ==> CheckingRespone: %s messages {%s}", list.size(), sb.toString());
        System.out.print(msg);

        // An empty list yields the serialized bytes of a Log with no events.
        return data.toByteArray();
    };

    /**
     * Call after setHost when the endpoint should change; the service takes whatever url, time and
     * limit the fields hold at this moment.
     */
    public void build() {
        try {
            // The service is registered with ID before its url, time and limit are set, then
            // handed to the manager like any message. Exceptions are printed and swallowed.
            TMesService service = new TMesService(ID).register().setUrl(url).setTime(time).setLimit(limit);
            manager.action(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the values. build() must run afterwards for the manager to use them.
     */
    public void setHost(String url, int limit, int time) {
        this.url = url;
        this.limit = limit;
        this.time = time;
    }

    /**
     * ====================================================================================
     * Start implement method log tracking
     */
    public void actionRelationNoti(String notific, String file, String community, int notiID) {
        // Only notific is required; file and community may be null and are passed to the event
        // unchanged.
        if (!isValidParam(notific)) {
            return;
        }

        BaseData baseData = new ActionOpenRelationNoti(notiID, file, community, notific);
        track(baseData, true);
    }

    public void changeStatusNoti(String noti_id, String community, String noti_status, int status) {
        // Only community is checked; noti_id and noti_status may be null.
        if (!isValidParam(community)) {
            return;
        }

        BaseData baseData = new ChangeStatusNoti(community, noti_status, noti_id, status);
        track(baseData, true);
    }

    public void actionPageSetting(int time_enter, String noti_status, String open_from) {
        // Only noti_status is required before an OpenSettingNoti is queued with force true.
        if (!isValidParam(noti_status)) {
            return;
        }

        BaseData baseData = new OpenSettingNoti(noti_status, open_from, time_enter);
        track(baseData, true);
    }

    public void action3011(@Nullable String noti_id, int time_enter, @Nullable String time_active, @Nullable String status, @Nullable String location, boolean type) {
        // noti_id is required despite its @Nullable annotation, and a null value drops the event.
        // The boolean type is sent as 1 for true and 0 for false.
        if (!isValidParam(noti_id)) {
            return;
        }
        BaseData baseData = new Action3011(noti_id, time_enter, time_active, status, type? 1 : 0, location);
        track(baseData, true);
    }


    public void changeFollowTopic(String ids, int topic_pos, int time_enter, String show_from, String open_from) {
        // The ChangeFollowTopic constructor receives time_enter before topic_pos, in the reverse
        // of this method's parameter order.
        if (!isValidParam(ids)) {
            return;
        }
        BaseData baseData = new ChangeFollowTopic(ids, time_enter, topic_pos, show_from, open_from);
        track(baseData, true);

    }

    public void actionClosePopup(String type, int topic_pos, String suggest_to_open, String show_from, int time_enter, String open_from) {

        // type is the only required argument; the remaining strings may be null.
        if (!isValidParam(type)) {
            return;
        }

        BaseData baseData = new ActionClosePopup(type, topic_pos, time_enter, suggest_to_open, show_from, open_from);
        track(baseData, true);
    }

    public void actionFollowTopicSuggest(String ids, int topic_pos, String show_from, String open_from, int topicTag, int type, int time_enter) {
        // Only ids is validated; the integer arguments are passed through as given.
        if (!isValidParam(ids)) {
            return;
        }
        BaseData baseData = new ActionFollowTopicSuggest(ids, topic_pos, show_from, open_from, topicTag, type, time_enter);
        track(baseData, true);
    }

    public void trackingClickNotify(int notiType, String data, boolean advert, String value, String owner, String text, String ifaKeyApp, long noti_id, String noti_community, String parseTime, String sentFrom) {
        // All five of data, value, owner, text and ifaKeyApp must be non-null. noti_id,
        // noti_community, parseTime and sentFrom are not checked.
        if (!isValidParam(data, value, owner, text, ifaKeyApp)) {
            return;
        }
        BaseData baseData = new ClickNotify(notiType, data, advert, value, owner, text, ifaKeyApp, parseTime);
        baseData.setConfig(config);
        // The extra JSON starts with fixed "-1" strings for algId and dspId. The values joined
        // with "" become strings, so advert true is stored as "true".
        JSONObject extra = new JSONObject();
        try {
            extra.put("algId", "-1");
            extra.put("dspId", "-1");
            extra.put("community", "" + advert);
            extra.put("notificationID", "" + value);
            extra.put("type", "" + owner);
            extra.put("ownerId", text);
            extra.put("orderId", noti_id);
            extra.put("ifa", noti_community);
            extra.put("sentFrom", sentFrom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseData.addExtra(extra.toString());
        track(baseData, true);
    }
    /**
     * ====================================================================================
     * Start implement method video tracking
     */

    public void playVideo(String PublisherId, String BoxID, String ifaKeyApp, String ifamediation, int pTyle, int isMute, int sessionId, int formPage, int vTimestamp, String sessionid, String versionBrowser, int countTone, String userAgent, String dspId, String algId) {
        // Requires PublisherId, ifamediation and sessionid. The constant 2 and the remaining
        // values go to the VideoPlay constructor by position.
        if (!isValidParam(PublisherId, ifamediation, sessionid)) {
            return;
        }

        BaseData baseData = new VideoPlay(PublisherId, pTyle, isMute, ifaKeyApp, BoxID, formPage, ifamediation, vTimestamp, sessionid, 2, versionBrowser, countTone, userAgent);
        // The int sessionId is stored under "volume" and algId under "elementName", alongside the
        // static AppConstants.ifads and fixed "-1" ids.
        JSONObject extra = new JSONObject();
        try {
            extra.put("volume", sessionId);
            extra.put("ifa", AppConstants.ifads);
            extra.put("algId", "-1");
            extra.put("dspId", "-1");
            extra.put("elementName", algId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void pollVideo(String PublisherId,int pTyle, int dur, int dur1, int videoTime, int apl, String duration, int ptb, String sessionid, String ifamediation, String ifaKeyApp, int isMute, String userAgent, int countTone, String dspId, String algId, String elementName) {
        // Requires PublisherId, duration and ifaKeyApp. dspId reaches the VideoPoll constructor,
        // while the extra JSON carries "-1" for dspId.
        if (!isValidParam(PublisherId, duration, ifaKeyApp)) {
            return;
        }

        BaseData baseData = new VideoPoll(PublisherId, pTyle, dur, dur1, videoTime, apl, ifamediation, sessionid, ptb, duration, ifaKeyApp, 2, userAgent, countTone, dspId);
        JSONObject extra = new JSONObject();
        try {
            extra.put("algId", "-1");
            extra.put("dspId", "-1");
            extra.put("elementName", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void rePlayVideo(String PublisherId, String BoxID, String ifaKeyApp, String ifamediation, int pTyle, int isMute, int sessionId, long vTimestamp, String play_id, String sessionid, int countTone, int fromPage, String userAgent, String dspId, String algId) {
        // Besides the three required strings, a negative vTimestamp drops the event; zero is
        // accepted.
        if (!isValidParam(PublisherId, ifamediation, play_id) || vTimestamp < 0) {
            return;
        }

        BaseData baseData = new VideoReplay(PublisherId, pTyle, isMute, ifaKeyApp, BoxID, vTimestamp, ifamediation, play_id, sessionid, countTone, fromPage, userAgent);
        // The extra JSON has the same layout as in playVideo: sessionId under "volume", the ifads
        // constant, "-1" ids and algId as "elementName".
        JSONObject extra = new JSONObject();
        try {
            extra.put("volume", sessionId);
            extra.put("ifa", AppConstants.ifads);
            extra.put("algId", "-1");
            extra.put("dspId", "-1");
            extra.put("elementName", algId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void seekVideo(String idTrackingExtra, String PublisherId, String ifamediation, String pType, String play_id, String sessionId, String seek_to, String ifaKeyApp, String sessionid, String dspId, String algId)
    {
        // Only PublisherId, play_id and sessionId are checked. pType and seek_to are not, so a
        // null or non-numeric value makes Integer.parseInt throw NumberFormatException to the
        // caller, outside any catch here.
        if (!isValidParam(PublisherId, play_id, sessionId)) {
            return;
        }

        // sessionId, pType and seek_to are parsed as decimal ints, so "3", "1" and "120" become 3,
        // 1 and 120.
        BaseData baseData = new VideoSeekTo(PublisherId, Integer.parseInt(sessionId), Integer.parseInt(pType), Integer.parseInt(seek_to), idTrackingExtra, ifamediation, play_id, ifaKeyApp, 2);
        JSONObject extra = new JSONObject();
        try {
            extra.put("algId", dspId);
            extra.put("dspId", "-1");
            extra.put("elementName", algId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void startVideo(String PublisherId, int partition, int pTyle, long tts, long videoTime, String sessionId, int formPage, String ifamediation, String book_id, String play_id, int countTone, String userAgent, int ptb, String dspId, String algId, String elementName) {
        // Requires PublisherId, sessionId and play_id. countTone is stored in the extra JSON under
        // "volume".
        if (!isValidParam(PublisherId, sessionId, play_id)) {
            return;
        }

        BaseData baseData = new VideoStart(PublisherId, partition, pTyle, tts, videoTime, sessionId, formPage, ifamediation, book_id, play_id, ptb, userAgent, dspId);
        JSONObject extra = new JSONObject();
        try {
            extra.put("volume", countTone);
            extra.put("ifa", AppConstants.ifads);
            extra.put("elementName", elementName);
            extra.put("algId", "-1");
            extra.put("dspId", "-1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void trackingVideoError(String PublisherId, int partition, int pTyle, String sessionId, int formPage, String ifaKeyApp, String ifamediation, int errorCode, String book_id, String versionBrowser, String userAgent, String dspId, String algId)
    {
        // Requires PublisherId, sessionId and book_id. No extra JSON is attached.
        if (!isValidParam(PublisherId, sessionId, book_id)) {
            return;
        }

        BaseData baseData = new VideoError(PublisherId, partition, pTyle, sessionId, formPage, ifaKeyApp, ifamediation, errorCode, book_id, 2, versionBrowser, userAgent, dspId, algId);
        track(baseData, true);
    }

    public void trackingVideoLoad(String PublisherId, int pTyle, String sessionId, String book_id, int sen, String ifaKeyApp, String ifamediation, String play_id, String tps, int perDown, String userAgent)
    {
        // play_id is not validated but is parsed with Integer.parseInt, so a null or non-numeric
        // value throws NumberFormatException to the caller.
        if (!isValidParam(PublisherId, ifaKeyApp, ifamediation)) {
            return;
        }

        BaseData baseData = new VideoLoad(PublisherId, pTyle, sessionId, book_id, sen, ifaKeyApp, ifamediation, perDown, Integer.parseInt(play_id), tps, userAgent);
        track(baseData, true);
    }

    public void trackingVideoPause(int startDuration, String PublisherId, int pTyle, int endDuration, int formPage, String ifaKeyApp, String ifamediation, String play_id, String book_id, int sessionId, String userAgent)
    {
        // Requires PublisherId, play_id and book_id before a VideoPause is queued with force true.
        if (!isValidParam(PublisherId, play_id, book_id)) {
            return;
        }

        BaseData baseData = new VideoPause(startDuration, PublisherId, pTyle, endDuration, formPage, ifaKeyApp, ifamediation, play_id, book_id, 2, sessionId, userAgent);
        track(baseData, true);
    }

    public void buffereceiverVideo(String PublisherId, String BoxID, String ifaKeyApp, int pTyle, int start_duration, int bufferingTime, int end_duration, String play_id, int countTone, int reason, int formPage, String algId, String userAgent, String sessionid, String sessionId, String ifamediation)
    {
        // algId is one of the required values here, together with PublisherId and play_id.
        if (!isValidParam(PublisherId, play_id, algId)) {
            return;
        }

        BaseData baseData = new VideoBufferReceive(PublisherId, pTyle, start_duration, end_duration, play_id, formPage, BoxID, ifaKeyApp, bufferingTime, countTone, reason, algId, 2, userAgent, sessionid, sessionId, ifamediation);
        track(baseData, true);
    }

    public void changeVolumeVideo(int i, String PublisherId, int pTyle, int seekTo, String idTracking, int sessionId, String ifamediation, String play_id, String sessionid, int countTone, int ptb) {
        if (!isValidParam(PublisherId, idTracking, sessionid)) {
            return;
        }

        BaseData baseData = new ChangeVolumeVideo(i, PublisherId, pTyle, seekTo, sessionId, idTracking, ifamediation, play_id, sessionid, 2);
        // "volume" holds a two-element array, so countTone 2 and ptb 1 give {"volume":[2,1],...}.
        JSONObject extra = new JSONObject();
        JSONArray volume = new JSONArray();
        try {
            volume.put(countTone);
            volume.put(ptb);
            extra.put("volume", volume);
            extra.put("ifa", AppConstants.ifads);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void timeVideo(int videoTime, String play_id, int pType, int ptb, String sessionid, String sessionId, String tps, String dspId, String algId, int vTimestamp, String aType, String userAgent, String changeVolume) {
        // Requires play_id, sessionid and dspId. All values go to VideoPlayTimeCount by position,
        // with no extra JSON.
        if (!isValidParam(play_id, sessionid, dspId)) {
            return;
        }

        BaseData baseData = new VideoPlayTimeCount(videoTime, play_id, pType, ptb, sessionId, tps, sessionid, dspId, vTimestamp, algId, aType, userAgent, changeVolume);
        track(baseData, true);
    }

    public void trackOpenApp(String deviceId, String appName, String appVersion) {

        // No field is validated, and the event is queued with force false.
        BaseData baseData = new OpenApp(deviceId, appName, appVersion);
        baseData.setConfig(config);
        track(baseData, false);
    }


    /**
     * Only ids is required. The event id comes from Data.Event.CLOSE_NEWS.
     */
    public void closeDetail(String ids, String timeOpen, String act, String deviceType, String os) {
        if (!isValidParam(ids)) {
            return;
        }

        BaseData baseData = new CloseDetail(Data.Event.CLOSE_NEWS.getId(), ids, deviceType, os);
        // timeOpen goes under "time_open" and act under "ifa"; the event is queued through the
        // single-argument track, so force is false.
        JSONObject extra = new JSONObject();
        try {
            extra.put("dspId", "-1");
            extra.put("algId", "-1");
            extra.put("time_open", timeOpen);
            extra.put("ifa", act);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseData.addExtra(extra.toString());
        track(baseData);
    }

    // 25% 50% 75% 100%
    public void timeVideoAds(int timeVideo, String play_id, int pType, int ptb, String sessionid, String book_id, String tps, String sessionId, String dspId, int vTimestamp, int isChangeVolume, String aType, String userAgent) {
        // Requires aType, tps and sessionId. vTimestamp goes under "volume", isChangeVolume under
        // "index" and userAgent under "elementName".
        if (!isValidParam(aType, tps, sessionId)) {
            return;
        }

        BaseData baseData = new ActionTimeAds(timeVideo, play_id, pType, ptb, sessionid, book_id, tps, dspId, sessionId, aType);
        JSONObject extra = new JSONObject();
        try {
            extra.put("volume", vTimestamp);
            extra.put("index", isChangeVolume);
            extra.put("ifa", AppConstants.ifads);
            extra.put("elementName", userAgent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseData.addExtra(extra.toString());
        track(baseData, true);
    }


    public void scrollRelation(String idArticle, String dateTime, int dspId, String time_open, int pubId, String sessionId, String ifa, String act, String isLogin) {
        // Only idArticle is required. dateTime, ifa, act and isLogin go into the ScrollRelation
        // built with the SCROLL_PAGE_NEW event id.
        if (!isValidParam(idArticle)) {
            return;
        }

        BaseData baseData = new ScrollRelation(Data.Event.SCROLL_PAGE_NEW.getId(), idArticle, dateTime, ifa, act, isLogin);
        // pubId is stored under "dspId" and sessionId under "algId"; the event is queued with
        // force false.
        JSONObject extra = new JSONObject();
        try {
            extra.put("dspId", pubId);
            extra.put("algId", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseData.addExtra(extra.toString());
        track(baseData);
    }


    public void actionPlayAds(String PublisherId, int partition, int pTyle, String BoxID, int aType, int creativeIds, int sessionId, String play_id, String tps, String dspId, String algId, String sessionid, String ptb, String userAgent, String vietId) {
        // Requires PublisherId, play_id and sessionid. All fifteen values go to ActionPlayAds by
        // position.
        if (!isValidParam(PublisherId, play_id, sessionid)) {
            return;
        }

        BaseData baseData = new ActionPlayAds(PublisherId, partition, pTyle, BoxID, aType, creativeIds, sessionId, play_id, tps, dspId, algId, sessionid, ptb, userAgent, vietId);
        track(baseData, true);
    }

    public void actionClickAds(String PublisherId, int partition, int pTyle, String BoxID, int aType, String play_id, String tps, String dspId, String algId, String sessionid, int vTimestamp, double pause, String userAgent, String vietId, String adsReson) {
        // Checks the same three strings as actionPlayAds. pause is a double, 0.1 when called from
        // checkLogVideoAudio.
        if (!isValidParam(PublisherId, play_id, sessionid)) {
            return;
        }

        BaseData baseData = new ActionClickAds(PublisherId, partition, pTyle, BoxID, aType, play_id, tps, dspId, algId , sessionid, vTimestamp, pause, userAgent, vietId, adsReson);
        track(baseData, true);
    }

    public void actionPollAds(String PublisherId, int partition, int pTyle, String BoxID, int aType, int isChangeVolume, String play_id, String tps, String dspId, String algId , String sessionid, int vTimestamp, double pause, String userAgent, String vietId, String adsReson) {
        // Same required strings as actionClickAds; isChangeVolume is the extra int that
        // ActionPollVideo takes after aType.
        if (!isValidParam(PublisherId, play_id, sessionid)) {
            return;
        }

        BaseData baseData = new ActionPollVideo(PublisherId, partition, pTyle, BoxID, aType, isChangeVolume, play_id, tps, dspId, algId , sessionid, vTimestamp, pause, userAgent, vietId, adsReson);
        track(baseData, true);
    }

    public void actionClickReaction(String PublisherId, String sessionid, String ifa, String sessionId, String ifaKeyApp, String userAgent, String key) {
        // Only PublisherId and sessionId are checked. key is the single field of the extra JSON.
        if (!isValidParam(PublisherId, sessionId)) {
            return;
        }
        BaseData baseData = new ActionClickReaction(PublisherId,ifa,sessionid,sessionId,ifaKeyApp,userAgent);
        JSONObject extra = new JSONObject();
        try {
            extra.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void likeComment(String PublisherId, String sessionid, String ifa, String dspId, String ifaKeyApp, String algId, int idKenh, boolean isLogin, String commentId, int actionType) {
        // Requires PublisherId, dspId and ifaKeyApp. commentId goes into the extra JSON, and
        // actionType goes to ActionLiveLiveStream.
        if (!isValidParam(PublisherId, dspId, ifaKeyApp)) {
            return;
        }
        BaseData baseData = new ActionLiveLiveStream(PublisherId,ifa,sessionid,dspId,ifaKeyApp,algId,idKenh,actionType);
        JSONObject extra = new JSONObject();
        try {
            extra.put("commentId", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseData.addExtra(extra.toString());
        track(baseData, true);
    }

    public void logItemTag(int type, int action, String option, String version) {
        // option is required. The stored ID_VIETID preference, or "-1" when absent, is passed to
        // ClickItemTrend.
        if (!isValidParam(option)) {
            return;
        }
        BaseData baseData = new ClickItemTrend(type, option, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), version);
        JSONObject extra = new JSONObject();
        try {
            // action is stored under "position". The event is queued with force false.
            extra.put("position", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseData.addExtra(extra.toString());
        track(baseData);
    }


    /**
     * Maps a player event code to one tracking call. itemPage, android_id and deviceID fill
     * parameters purely by position, so a value often lands in a parameter of a different name.
     */
    public void checkLogVideoAudio(Event event, String itemPage,String android_id,String deviceID) {
        try {
            // Codes not listed here fall through and nothing is sent. A null code throws inside
            // the try and is swallowed below.
            switch (event.getEvent()) {
                case "1001":
                    // By position: PublisherId=itemPage, pTyle=3, sessionId=android_id,
                    // book_id="10010", ifaKeyApp=the play id, ifamediation=the ID_VIETID
                    // preference. play_id receives event.getPType(), which trackingVideoLoad
                    // parses as an int.
                    trackingVideoLoad(itemPage,  Integer.parseInt("3"), android_id, "10010", CommonUtils.getDownTest(context), CommonUtils.returnVideoPlayID(context, itemPage), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), event.getPType(), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) + 1, "null");
                    break;
                case "1002":
                    // The duration string must parse and be greater than zero. "0", negatives and
                    // non-numeric strings send nothing, and the last case throws into the catch.
                    if (Long.parseLong(event.getDur()) > 0) {
                        // Here ifaKeyApp=android_id, ifamediation=the play id, isMute=the player
                        // type, and the int sessionId=CommonUtils.getCountVolume, which playVideo
                        // stores under "volume". The duration becomes vTimestamp and the ID_VIETID
                        // preference becomes sessionid.
                        playVideo(itemPage, "10010", android_id, CommonUtils.returnVideoPlayID(context, itemPage), Integer.parseInt("3"), Integer.parseInt(event.getPType()), CommonUtils.getCountVolume(context), CommonUtils.getDownTest(context), Integer.parseInt(event.getDur()), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) + 1, "null", "-1", "-1");
                    }
                    break;
                case "1018":
                    // Handled by the private timeVideo overload with the VIDEO_ACTION_3S event id.
                    timeVideo(Data.Event.VIDEO_ACTION_3S.getId(), event, itemPage, android_id);
                    break;
                case "1010":
                    if (Long.parseLong(event.getDur()) > 0) {
                        // By position: dur=player type, dur1=ctime, videoTime=duration, apl=pdu,
                        // duration=the play id and ifaKeyApp=the ID_VIETID preference. The last
                        // two are among pollVideo's required values.
                        pollVideo(itemPage, 3, Integer.parseInt(event.getPType()), Integer.parseInt(event.getCtime()), Integer.parseInt(event.getDur()), Integer.parseInt(event.getPdu()), CommonUtils.returnVideoPlayID(context, itemPage), CommonUtils.getDownTest(context), "10010", android_id, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) + 1, "-1", "-1", "null");
                    }
                    break;
                case "1011":
                    if (Long.parseLong(event.getDur()) > 0) {
                        // Both branches make the same call; only videoTime differs, taking the
                        // parsed duration here.
                        startVideo(itemPage, Integer.parseInt("3"), Integer.parseInt(event.getPType()), Long.parseLong(event.getTts()), Long.parseLong(event.getDur()), CommonUtils.returnVideoPlayID(context, itemPage), CommonUtils.getDownTest(context), "10010", android_id, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) + 1, "-1", "-1", "null");
                    } else {
                        // A zero or negative duration is sent as videoTime 0 instead of being
                        // skipped.
                        startVideo(itemPage, Integer.parseInt("3"), Integer.parseInt(event.getPType()), Long.parseLong(event.getTts()), 0, CommonUtils.returnVideoPlayID(context, itemPage), CommonUtils.getDownTest(context), "10010", android_id, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) + 1, "-1", "-1", "null");
                    }
                    break;
                case "1006":
                    // A null timestamp or extra throws and is swallowed by the catch below.
                    if (event.getVideoTimeStamp().equals("0")) {
                        // A timestamp of "0" together with an extra of "{0}" sends nothing; any
                        // other extra still reports the seek.
                        if (event.getExtra().equals("{0}")) {
                        } else {
                            // seekVideo parses sessionId "3" and the timestamp as seek_to, and
                            // receives the raw extra string as sessionid. A non-numeric timestamp
                            // throws into the outer catch.
                            seekVideo(android_id, itemPage, "10010", event.getPType(), CommonUtils.returnVideoPlayID(context, itemPage), "3", event.getVideoTimeStamp(), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), event.getExtra(), "-1", "null");
                        }

                    } else {
                        seekVideo(android_id, itemPage, "10010", event.getPType(), CommonUtils.returnVideoPlayID(context, itemPage), "3", event.getVideoTimeStamp(), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), event.getExtra(), "-1", "null");
                    }
                    break;
                case "1012":
                    if (Long.parseLong(event.getDur()) > 0) {
                        // apb and dropFrame are passed without parsing, while size is parsed into
                        // countTone. A positive duration becomes end_duration.
                        buffereceiverVideo(itemPage, android_id, "10010", Integer.parseInt("3"), Integer.parseInt(event.getPType()), event.getApb(), Integer.parseInt(event.getDur()), CommonUtils.returnVideoPlayID(context, itemPage), Integer.parseInt(event.getSize()), event.getDropFrame(), CommonUtils.getDownTest(context), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", "-1", "-1", "null");
                    } else {
                        // Same call with end_duration 0 when the duration is zero or negative.
                        buffereceiverVideo(itemPage, android_id, "10010", Integer.parseInt("3"), Integer.parseInt(event.getPType()), event.getApb(), 0, CommonUtils.returnVideoPlayID(context, itemPage), Integer.parseInt(event.getSize()), event.getDropFrame(), CommonUtils.getDownTest(context), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", "-1", "-1", "null");
                    }
                    break;
                case "1013":
                    // The error string is parsed into errorCode. The play id fills sessionId, and
                    // the ID_VIETID preference fills book_id, which trackingVideoError requires.
                    trackingVideoError(itemPage, Integer.parseInt("3"), Integer.parseInt(event.getPType()), CommonUtils.returnVideoPlayID(context, itemPage), CommonUtils.getDownTest(context), android_id, "10010", Integer.parseInt(event.getError()), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", "-1", "-1", "null");
                    break;
                case "1014":
                    // Codes 1014 to 1017 map in order to the VIDEO_PLAY_25, 50, 75 and 100 event
                    // ids.
                    timeVideo(Data.Event.VIDEO_PLAY_25.getId(), event, itemPage, android_id);
                    break;
                case "1015":
                    timeVideo(Data.Event.VIDEO_PLAY_50.getId(), event, itemPage, android_id);
                    break;
                case "1016":
                    timeVideo(Data.Event.VIDEO_PLAY_75.getId(), event, itemPage, android_id);
                    break;
                case "1017":
                    timeVideo(Data.Event.VIDEO_PLAY_100.getId(), event, itemPage, android_id);
                    break;

                case "1050":
                    // Only a positive duration reports. The parsed duration becomes creativeIds
                    // and the parsed video timestamp becomes the int sessionId.
                    if (Long.parseLong(event.getDur()) > 0) {
                        actionPlayAds(itemPage, Integer.parseInt("3"), Integer.parseInt(event.getPType()), event.getBannerID(), Integer.parseInt(event.getAType()), Integer.parseInt(event.getDur()), Integer.parseInt(event.getVideoTimeStamp()), CommonUtils.returnVideoPlayID(context, itemPage), android_id, "", "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", deviceID, "null");
                    }
                    break;
                case "1051":
                    // An empty ctime is skipped. A ctime of 0 is skipped too and does not update
                    // cTime.
                    if (CommonUtils.isNullOrEmpty(event.getCtime())) {
                    } else {
                        if (!(Integer.parseInt(event.getCtime()) == 0)) {
                            // Repeated polls with the same ctime are suppressed. The sequence "5",
                            // "5", "6" reports 5, skips the second 5, then reports 6.
                            if (cTime != Integer.parseInt(event.getCtime())) {
                                actionPollAds(itemPage, Integer.parseInt("3"), Integer.parseInt(event.getPType()), event.getBannerID(), Integer.parseInt(event.getAType()), CommonUtils.getCountVolume(context) > 0 ? 1 : 0, CommonUtils.returnVideoPlayID(context, itemPage), android_id, "", "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), Integer.parseInt(event.getCtime()), 0.1, CommonUtils.getAppVersion(context) + "", deviceID, "null");
                            }
                            // cTime is updated after every non-zero ctime, whether or not a poll
                            // was sent. It is shared by all videos because the instance is global.
                            cTime = Integer.parseInt(event.getCtime());
                        }
                    }
                    break;
                case "1052":
                    // Unlike 1051, ctime is parsed without an empty check and without
                    // de-duplication. The volume flag (1 when getCountVolume is positive, else 0)
                    // fills the aType position.
                    actionClickAds(itemPage, Integer.parseInt("3"), Integer.parseInt(event.getPType()), event.getBannerID(), CommonUtils.getCountVolume(context) > 0 ? 1 : 0, CommonUtils.returnVideoPlayID(context, itemPage), android_id, "", "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), Integer.parseInt(event.getCtime()), 0.1, CommonUtils.getAppVersion(context) + "", deviceID, "null");
                    break;
                case "1053":
                    // Codes 1053 to 1056 map in order to the VIDEO_TIME_ADS_25, 50, 75 and 100
                    // event ids.
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_25.getId(), event, deviceID, itemPage, android_id);
                    break;
                case "1054":
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_50.getId(), event, deviceID, itemPage, android_id);
                    break;
                case "1055":
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_75.getId(), event, deviceID, itemPage, android_id);
                    break;
                case "1056":
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_100.getId(), event, deviceID, itemPage, android_id);
                    break;
            }
        }catch (Exception e){
            // getStackTrace only returns the trace and prints nothing, so parse errors and nulls
            // from any case end the call silently.
            e.getStackTrace();
        }
    }


    /**
     * Maps onto timeVideoAds by position: play_id=timeOpen, sessionid=the banner id,
     * book_id=deviceId, tps=the play id, sessionId=the ID_VIETID preference,
     * vTimestamp=getCountVolume, and isChangeVolume=20, stored under "index".
     */
    private void timeVideoAdsAudio(int type3s, Event event, String deviceId, String idArticle, String timeOpen) {
        // aType receives idArticle, so timeVideoAds' checks of aType, tps and sessionId fall on
        // idArticle, the play id and the preference value.
        Module.getInstance(context).timeVideoAds(type3s, timeOpen, 3, Integer.parseInt(event.getPType()), event.getBannerID(), deviceId, CommonUtils.returnVideoPlayID(context, idArticle), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), "10010", CommonUtils.getCountVolume(context), 20, idArticle, "null");
    }

    /**
     * Maps onto the public timeVideo by position: play_id=idArticle, sessionid=the play id,
     * sessionId=locationArticle, tps="10010", dspId=the ID_VIETID preference, algId=the app
     * version, vTimestamp=tone count plus one.
     */
    private void timeVideo(int type3s, Event event, String idArticle, String locationArticle) {
        timeVideo(type3s, idArticle, 3, Integer.parseInt(event.getPType()), CommonUtils.returnVideoPlayID(context, idArticle), locationArticle, "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) + 1, "-1", "-1", "null");
    }

}
