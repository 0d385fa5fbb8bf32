/*
 * Drives one shared video player for the app's news screens. Callers pass in a video model and a
 * PlayerView. The controller restores saved progress, decides whether a pre-parsed ad may play,
 * sets mute and audio focus, and builds the player. Three library listeners report back into it:
 * progress ticks save positions and schedule the ad, state changes reach the caller's
 * PlayerListener, and log events are parsed and forwarded to the tracking Module. Each setSource
 * call overwrites the per-video fields that tracking reads later, while positions and shown-ad
 * flags persist in static maps keyed by file name.
 */
package vcc.mobilenewsreader.mutilappnews.player_controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.solvevia.playerads.events.AdsEvent;
import com.solvevia.playercores.Player;
import com.solvevia.playercores.Timeline;
import com.solvevia.playercores.ui.PlayerView;
import com.solvevia.playerexts.LogEvent;
import com.solvevia.playerexts.VCCPlayer;
import com.solvevia.playerexts.callbacks.OnAdvertListener;
import com.solvevia.playerexts.callbacks.OnPlayerListener;
import com.solvevia.playerexts.callbacks.OnPreparePlayer;
import com.solvevia.playerexts.entities.PlayerSource;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeViewScreen;
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish;
import vcc.mobilenewsreader.mutilappnews.model.Event;
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative;
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData;
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS;
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager;
import vcc.mobilenewsreader.mutilappnews.tracking.Module;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils;
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment;

/**
 * The class is a process-wide singleton. Its player, current view and tracking fields describe one
 * video at a time, so setting a new source replaces the previous one's state.
 */
public class PlayerController {

    /**
     * Ad tag taken from the source's JSON in sourceVideo. onUpdateProgress consumes it once and
     * then blanks it, so the same ad is not created twice for one source.
     */
    public String adsUrl;
    @SuppressLint("StaticFieldLeak")
    private static PlayerController playerManager;
    /**
     * Last known playback position in milliseconds for each file name. It is written on every
     * progress tick with a non-negative position and reset to 0 when playback ends. The setSource
     * methods read it to resume where the viewer left off.
     */
    private static HashMap<String, Long> videosCurrentDuration;
    /**
     * Keyed by file name. In this class a key's presence only forces the model's showAds flag to
     * true, which makes sourceVideo skip ad parsing for that file.
     */
    private static HashMap<String, Boolean> showedAdsVideo;
    /**
     * Context from the first getInstance call, used for preferences, tracking, audio and player
     * creation. Later getInstance calls with another context do not replace it.
     */
    private final Context context;
    public PlayerView playerView;
    private TextView tvDuration;
    /**
     * Set through setMainContext and cast to MainActivity when fullscreen is toggled.
     */
    private Context mContext;
    private VCCPlayer player;
    /**
     * Position in ms to resume at. It follows the live position while no seek is pending, and
     * holds the requested target once playSeeTo has armed checkSeekTo.
     */
    private long seekTo = 0;
    /**
     * True while a seek requested by playSeeTo is waiting for onPlayerPrepared. While it is true,
     * progress ticks do not overwrite seekTo.
     */
    private boolean checkSeekTo = false;
    /**
     * Set to -1 when the model has no id. The value -2 marks a source whose events checkLogVideo
     * must not report at all.
     */
    private long videoId = -1;
    // LOG PLAY VIDEO TRACKING
    private String linkVideoUrl = "";
    private String sourceShortUrl = "";
    private String pageId = "";
    /**
     * When boxId and algId are both "-1", getUserId reads the USER_ID preference instead of the
     * ID_VIETID one.
     */
    private String boxId = "-1";
    private String algId = "-1";
    /**
     * List position of the current item, passed back through onSkipAds. The detail sources set it
     * to -1.
     */
    private int position = 0;
    /**
     * Last link given to sourceVideo. checkSource compares against it to detect a change of video.
     */
    private String videoSource = "";
    private PlayerListener listener;
    private SocketLiveListener listenerSocketLive;
    /**
     * Key into videosCurrentDuration for the video now loaded.
     */
    private String currentFileName = "";
    /**
     * Size of the current video, 0 when unknown. It is handed to CommonUtils.returnAview for the
     * ad tracking calls.
     */
    private int currentWidth = 0;
    private int currentHeight = 0;
    /**
     * Last ad ctime value reported for event 1051, kept so that repeats of the same value are
     * dropped.
     */
    private int cTime = 0;
    /**
     * Counts progress ticks since the last sourceVideo call, capped at 3. The ad is considered
     * only on the second tick.
     */
    private int countTime = 0;
    /**
     * Model of the current source. checkAdsRunning compares against it by reference, and
     * fullscreenChange serialises it.
     */
    private Object currentVideoObject;
    /**
     * Reloaded on every stop() while it is set.
     */
    private WebView webView;
    private AudioManager audioManager;
    /**
     * Last focus request made by setVolumeBackGround, kept so the same request can be abandoned
     * later.
     */
    private AudioFocusRequest audioFocusRequest;
    /**
     * Selects the live (2) or on-demand (1) type value sent with most tracking calls. It also
     * stops setSourceVideoData from restoring saved progress.
     */
    private boolean isLiveStream;

    /**
     * Callbacks to the screen that owns the current view. Every call site checks it for null, so
     * leaving it unset only silences these callbacks.
     */
    public interface PlayerListener {
        void onFinishVideo();

        void onIdle();

        void onLoading(boolean isLoad);

        void onStopPlayer();

        void onPlayer();

        void onSkipAds(int pos);

        void onViewLiveStream(int viewerCount);
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Receives live-stream reaction data pushed in through socketLive.
     */
    public interface SocketLiveListener {
        void updateDataLive(ObjectReactionLiveStream object);
    }

    public void setPlayerSocketListener(SocketLiveListener listenerSocket) {
        this.listenerSocketLive = listenerSocket;
    }

    private PlayerController(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the single instance on the first call. The context argument is ignored on
     * every later call.
     */
    public static PlayerController getInstance(Context context) {
        if (playerManager == null)
            playerManager = new PlayerController(context);
        return playerManager;
    }

    /**
     * Created on first access. Callers receive the field itself, so their writes show up in the
     * positions used by this class.
     */
    public static HashMap<String, Long> getVideosDuration() {
        if (videosCurrentDuration == null) {
            videosCurrentDuration = new HashMap<>();
        }
        return videosCurrentDuration;
    }

    public static HashMap<String, Boolean> getShowedAdsVideo() {
        if (showedAdsVideo == null) {
            showedAdsVideo = new HashMap<>();
        }
        return showedAdsVideo;
    }

    /**
     * Ad kind from the source's "vpaid" JSON field. The value "2" selects vpaid in getTypeAds. It
     * also suppresses focus handling in setMute1 and the pause on focus loss while an ad plays.
     */
    private String typeAds = "";

    private boolean isSKipAds = false;
    /**
     * Turns ad events into onSkipAds callbacks. A firstQuartile or skipped event fires one at
     * once. A start event arms isSKipAds, and the next adprogress fires one and disarms it, so a
     * single ad can produce more than one onSkipAds call. Events are matched by their enum
     * constant name.
     */
    public OnAdvertListener advertListener = new OnAdvertListener() {
        @Override
        public void onAdEvent(@NonNull AdsEvent adsEvent) {
            LogUtils.e("dev_code_check playerController onAdEvent: " + adsEvent.getType().name());
            LogUtils.d("vasts------------onAdEvent----" + adsEvent.getType().name());
            if ((adsEvent.getType().name().equals("firstQuartile") || adsEvent.getType().name().equals("skipped")) && listener != null) {
                LogUtils.d("vasts------------onSkipAds----");
                listener.onSkipAds(position);
            }
            if (adsEvent.getType().name().equals("start")) {
                if (listener != null) {
                    // isSKipAds is armed only while a listener exists, so without one an
                    // adprogress event never fires the callback.
                    isSKipAds = true;
                    LogUtils.d("vasts------------onAdEvent-222------------start----");
                }
            } else if (adsEvent.getType().name().equals("adprogress") && isSKipAds) {
                if (listener != null) {
                    LogUtils.d("vasts------------onAdEvent------------onSkipAds-adprogress---");
                    isSKipAds = false;
                    listener.onSkipAds(position);
                }
            }

        }
    };

    /**
     * Maps the "vpaid" value parsed in sourceVideo to the library ad type. Anything other than "1"
     * or "2", including the empty default, falls back to vast.
     */
    private VCCPlayer.AdTypeInput getTypeAds() {
        if (typeAds.equals("1")) {
            return VCCPlayer.AdTypeInput.vast; //1: Quảng cáo dạng thường
        }
        if (typeAds.equals("2")) {  // 2: Quảng cáo bên thứ 3
            return VCCPlayer.AdTypeInput.vpaid;
        }
        return VCCPlayer.AdTypeInput.vast;
    }

    /**
     * Applies a pending resume position once the player reports it is prepared. It also forwards
     * library log events into the tracking switch.
     */
    public OnPreparePlayer preparePlayerListener = new OnPreparePlayer() {
        @Override
        public void onPlayerPrepared() {
            LogUtils.d("--OnPreparePlayer-------------onPlayerPrepared-------" + seekTo);
            // Only a positive target armed by playSeeTo is applied. Clearing checkSeekTo
            // afterwards lets progress ticks update seekTo again.
            if (seekTo > 0 && checkSeekTo) {
                Objects.requireNonNull(getVCCPlayer()).seekTo(seekTo);
                checkSeekTo = false;
            }
        }

        @Override
        public void onPlayerPreparing() {
        }

        @Override
        public void onPrepareContentError(int errorType, String eventType) {
            LogUtils.d("--OnPreparePlayer-------------onPrepareContentError-------" + eventType);
        }

        @Override
        public void onPlayerReleased() {
        }

        @Override
        public void onHeartBeat(String streamId, String msisdn, String appId, long bitrate, String player_id) {
        }

        @Override
        public void isDisableShowCCU(boolean isDisable) {
        }

        @Override
        public void isLiveStream(boolean isLiveStream) {

        }

        // The log event's toString output is parsed as JSON into Event. Any exception from parsing
        // or tracking is caught and printed, and that event is dropped.
        @Override
        public void onLogEventListener(@NonNull LogEvent logEvent) {
            try {
                String jsonObject = logEvent.toString();
                Event modelLog = new Gson().fromJson(jsonObject, Event.class);
                // Events without an event code are ignored.
                if (!CommonUtils.isNullOrEmpty(modelLog) && !CommonUtils.isNullOrEmpty(modelLog.getEvent())) {
                    checkLogVideo(modelLog);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private boolean isFinish = false;

    public OnPlayerListener playerEventListener = new OnPlayerListener() {

        @Override
        public void onErrorRetryLiveStream() {
            OnPlayerListener.super.onErrorRetryLiveStream();
        }

        // Toggles fullscreen from the player's own control. Inside the fullscreen fragment it only
        // posts the current orientation on the event bus. Elsewhere it opens that fragment with
        // the current model as JSON plus its class name, so the fragment can rebuild it. Any
        // failure, including mContext not being a MainActivity, is caught.
        @Override
        public void fullscreenChange() {
            try {
                MainActivity activity = (MainActivity) mContext;
                if (activity == null)
                    return;
                LogUtils.e("fullscreenChange   " + activity.getResources().getConfiguration().orientation);
                if (activity.getNavigationManager().getCurrentFragment() instanceof FullScreenVideoFragment) {
                    EventBus.getDefault().post(new ChangeViewScreen(activity.getResources().getConfiguration().orientation));
                } else {
                    // Any model that is not a ChildNewsDetailNative, including a VideoS, is sent
                    // with the VideoData class name.
                    String nameClass = VideoData.class.getName();
                    if (currentVideoObject instanceof ChildNewsDetailNative) {
                        nameClass = ChildNewsDetailNative.class.getName();
                    }
                    String json = new Gson().toJson(currentVideoObject);
                    activity.getNavigationManager().openFragment(FullScreenVideoFragment.newInstance(json, nameClass, "-1"), true, NavigationManager.LayoutType.ADD, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onShuffleModeChanged(boolean isEnabled) {
        }

        @Override
        public void onSeeked() {
        }

        @Override
        public void onMuteChange(boolean isMuted) {
        }

        @Override
        public void onRepeatModeChanged(int repeatState) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            LogUtils.d("--OnPlayerListener-------------onTimelineChanged-------" + reason);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onUpdateProgress(long position, long bufferedPosition, long duration) {
            if (duration >= 0) {
                // While a seek is pending, seekTo keeps its target instead of taking the current
                // position.
                if (!checkSeekTo) {
                    seekTo = position;
                }
                if (tvDuration != null) {
                    // Remaining time in ms. Example: 3,725,000 ms gives 1 hour, 62 - 60 = 2
                    // minutes and 3725 - 3720 = 5 seconds, shown as 01:02:05. 125,000 ms shows
                    // 02:05.
                    long timeSecond = duration - position;
                    if (TimeUnit.MILLISECONDS.toHours(timeSecond) > 0) {
                        tvDuration.setText(String.format("%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(timeSecond),
                                TimeUnit.MILLISECONDS.toMinutes(timeSecond) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeSecond)),
                                TimeUnit.MILLISECONDS.toSeconds(timeSecond) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeSecond))));
                    } else {
                        tvDuration.setText(String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(timeSecond),
                                TimeUnit.MILLISECONDS.toSeconds(timeSecond) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeSecond))));
                    }
                }
                // countTime goes 1, 2, 3 and then stays at 3. The block below therefore runs once
                // per source, until sourceVideo resets the counter to 0.
                if (countTime < 3) {
                    countTime = countTime + 1;
                }

                if (countTime == 2) {
                    LogUtils.e("------------vasts-----Handler length " + duration + "  " + CommonUtils.isNullOrEmpty(adsUrl));
                    // Ads are created only for content longer than 39500 ms and only when
                    // sourceVideo found an ad tag. The tag is then blanked so it cannot be reused.
                    if (duration > (39500) && !CommonUtils.isNullOrEmpty(adsUrl)) {
                        Objects.requireNonNull(getVCCPlayer()).setTimeOffsetAdvertDefault(20);
                        Objects.requireNonNull(getVCCPlayer()).createAdsViews(adsUrl, getTypeAds());
                        LogUtils.e("------------vasts-----Handler----------------------------createAdsViews " + adsUrl);
                        LogUtils.e("dev_code_check playerController onUpdateProgress createAdsViews: " + getTypeAds() + " " + adsUrl);
                        adsUrl = "";
                    }
                }

                // Saved under the current file name so that a later setSource call for the same
                // file resumes here.
                if (position >= 0) {
                    getVideosDuration().put(currentFileName, position);
                }
            }
        }

        @Override
        public void onPlayerState(boolean isPlayingState, int state) {
            LogUtils.d("--OnPlayerListener-------------onPlayerState-------" + isPlayingState + "  state  " + state);
            switch (state) {
                case Player.STATE_BUFFERING:
                    if (listener != null) {
                        listener.onLoading(true);
                    }
                    break;
                case Player.STATE_READY:
                    isFinish = false;
                    if (listener != null) {
                        // In the ready state the listener is told whether playback is actually
                        // running or paused.
                        if (Objects.requireNonNull(getVCCPlayer()).isPlaying()) {
                            LogUtils.d("--OnPlayerListener-------------vao dây-------");
                            listener.onPlayer();
                        } else {
                            listener.onStopPlayer();
                        }
                    }
                    break;
                case Player.STATE_IDLE:
                    isFinish = false;
                    if (listener != null) {
                        listener.onIdle();
                    }
                    break;
                case Player.STATE_ENDED:
                    // The saved position is zeroed at the end, even without a listener, so the
                    // next load of this file starts from the beginning.
                    getVideosDuration().put(currentFileName, 0L);
                    if (listener != null && !isFinish) {
                        seekTo = 0;
                        listener.onFinishVideo();
                        isFinish = true;
                    }
                    break;
            }
        }

        @Override
        public void onPlayerError(@NonNull Exception error) {
            LogUtils.e("dev_code_check playerController onPlayerError: " + error);
            LogUtils.e("--OnPlayerListener-------------onPlayerError-------" + error.getMessage());
        }

        @Override
        public void onPlayPressed() {
        }

        @Override
        public void onPausePressed() {
        }

        @Override
        public void onShowHideControl(int visibility) {
        }

        @Override
        public void onLoadingChange(boolean isLoading) {
        }

        @Override
        public void onLiveViewerNumberChanged(int viewerNumber) {

            if (listener != null) {
                listener.onViewLiveStream(viewerNumber);
            }
        }
    };

    /**
     * Routes each library log event by its code to the matching tracking call on Module, filling
     * in the current video's link, ids, page and user. Nothing is sent when videoId is -2. An
     * unparsable number, a null timestamp or a missing player throws and is caught at the end,
     * dropping only that event.
     */
    private void checkLogVideo(Event modelLog) {
        if (videoId != -2) {
            try {
                String modelID = "-1";
                // The player's ad campaign id, or "-1" when it is empty, goes with the ad tracking
                // calls.
                if (!CommonUtils.isNullOrEmpty(getVCCPlayer().getCampaignAdmicroId())) {
                    modelID = getVCCPlayer().getCampaignAdmicroId();
                }

                switch (modelLog.getEvent()) {
                    case "1001":
                        // The type value is 2 for live streams and 1 otherwise, the same pattern
                        // as in the cases below.
                        Module.getInstance(context).trackingVideoLoad(linkVideoUrl, isLiveStream ? 2 : 1,
                                String.valueOf(videoId), pageId, CommonUtils.getDownTest(context), CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                modelLog.getPType(), CommonUtils.getAppVersion(context) + "", 0, sourceShortUrl);
                        break;

                    case "1002":

                        // Events with a non-positive duration are not reported.
                        if (Long.parseLong(modelLog.getDur()) > 0) {
                            // On page "10010" the video target is forced to "3" and sent in place
                            // of the live flag.
                            if ("10010".equals(pageId)) {
                                modelLog.setVideoTarget("3");
                            }
                            Module.getInstance(context).playVideo(linkVideoUrl, pageId, String.valueOf(videoId),
                                    CommonUtils.returnVideoPlayID(context, linkVideoUrl), "10010".equals(pageId) ? Integer.parseInt(modelLog.getVideoTarget()) : (isLiveStream ? 2 : 1), Integer.parseInt(modelLog.getPType()),
                                    CommonUtils.getCountVolume(context), CommonUtils.getDownTest(context), Integer.parseInt(modelLog.getDur()),
                                    "" + getUserId()  , "" + CommonUtils.getAppVersion(context), 0, boxId, algId, sourceShortUrl);
                        }
                        break;

                    case "1003":

                        if (Long.parseLong(modelLog.getDur()) > 0) {
                            Module.getInstance(context).rePlayVideo(linkVideoUrl, pageId, String.valueOf(videoId),
                                    CommonUtils.returnVideoPlayID(context, linkVideoUrl), isLiveStream ? 2 : 1, Integer.parseInt(modelLog.getPType()),
                                    CommonUtils.getCountVolume(context), Integer.parseInt(modelLog.getDur()),
                                    "" + getUserId(), "" + CommonUtils.getAppVersion(context), 0, CommonUtils.getDownTest(context), boxId, algId, sourceShortUrl);
                        }
                        break;

                    case "1010":

                        if (Long.parseLong(modelLog.getDur()) > 0) {
                            Module.getInstance(context).pollVideo(linkVideoUrl, Integer.parseInt(modelLog.getVideoTarget()),
                                    Integer.parseInt(modelLog.getPType()), Integer.parseInt(modelLog.getCtime()), Integer.parseInt(modelLog.getDur()),
                                    Integer.parseInt(modelLog.getPdu()), CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                    CommonUtils.getDownTest(context), pageId, videoId + "", "" + getUserId(), CommonUtils.getCountVolume(context),
                                    CommonUtils.getAppVersion(context) + "", 0, boxId, algId, sourceShortUrl);
                        }
                        break;

                    case "1006":

                        // A null timestamp throws here, and the catch below drops the event.
                        Objects.requireNonNull(modelLog.getVideoTimeStamp());
                        // A seek at timestamp "0" is reported unless its extra is exactly "{0}".
                        // Any other timestamp is always reported.
                        if (modelLog.getVideoTimeStamp().equals("0")) {
                            if (!Objects.equals(modelLog.getExtra(), "{0}")) {
                                Module.getInstance(context).seekVideo(videoId + "", linkVideoUrl, pageId, modelLog.getPType(),
                                        CommonUtils.returnVideoPlayID(context, linkVideoUrl), "1", modelLog.getVideoTimeStamp(),
                                        "" + getUserId(), modelLog.getExtra(), algId, sourceShortUrl);
                            }
                        } else {
                            Module.getInstance(context).seekVideo(videoId + "", linkVideoUrl, pageId, modelLog.getPType(),
                                    CommonUtils.returnVideoPlayID(context, linkVideoUrl), "1", modelLog.getVideoTimeStamp(),
                                    "" + getUserId(), modelLog.getExtra(), algId, sourceShortUrl);
                        }
                        break;

                    case "1012":

                        // With a positive duration, the live flag and the real duration are sent.
                        // Otherwise the model's own video target and a duration of 0 are sent.
                        if (Long.parseLong(modelLog.getDur()) > 0) {
                            Module.getInstance(context).buffereceiverVideo(linkVideoUrl, String.valueOf(videoId),
                                    pageId, isLiveStream ? 2 : 1, Integer.parseInt(modelLog.getPType())
                                    , modelLog.getApb(), Integer.parseInt(modelLog.getDur()), CommonUtils.returnVideoPlayID(context, linkVideoUrl)
                                    , Integer.parseInt(modelLog.getSize()), modelLog.getDropFrame(), CommonUtils.getDownTest(context)
                                    , "" + getUserId(), CommonUtils.getAppVersion(context) + "", boxId, algId, sourceShortUrl);
                        } else {
                            Module.getInstance(context).buffereceiverVideo(linkVideoUrl, String.valueOf(videoId),
                                    pageId, Integer.parseInt(modelLog.getVideoTarget()), Integer.parseInt(modelLog.getPType())
                                    , modelLog.getApb(), 0, CommonUtils.returnVideoPlayID(context, linkVideoUrl)
                                    , Integer.parseInt(modelLog.getSize()), modelLog.getDropFrame(), CommonUtils.getDownTest(context)
                                    , "" + getUserId(), CommonUtils.getAppVersion(context) + "", boxId, algId, sourceShortUrl);
                        }
                        break;

                    case "1013":
                        Module.getInstance(context).trackingVideoError(linkVideoUrl, isLiveStream ? 2 : 1, Integer.parseInt(modelLog.getPType())
                                , CommonUtils.returnVideoPlayID(context, linkVideoUrl), CommonUtils.getDownTest(context), String.valueOf(videoId)
                                , pageId, Integer.parseInt(modelLog.getError()), "" + getUserId(), CommonUtils.getAppVersion(context) + "", boxId, algId, sourceShortUrl);
                        break;

                    case "1018":
                        timeVideo(Data.Event.VIDEO_ACTION_3S.getId(), modelLog);
                        break;

                    case "1014":
                        // The 25 and 50 percent marks are not reported for live streams. The
                        // 3-second, 75 and 100 percent marks are.
                        if (!isLiveStream) {
                            timeVideo(Data.Event.VIDEO_PLAY_25.getId(), modelLog);
                        }
                        break;

                    case "1015":
                        if (!isLiveStream) {
                            timeVideo(Data.Event.VIDEO_PLAY_50.getId(), modelLog);
                        }
                        break;

                    case "1016":
                        timeVideo(Data.Event.VIDEO_PLAY_75.getId(), modelLog);
                        break;

                    case "1017":
                        timeVideo(Data.Event.VIDEO_PLAY_100.getId(), modelLog);
                        break;

                    case "1050":
                        if (Long.parseLong(modelLog.getDur()) > 0) {
                            Module.getInstance(context).actionPlayAds(linkVideoUrl, isLiveStream ? 2 : 1, Integer.parseInt(modelLog.getPType())
                                    , modelLog.getBannerID(), Integer.parseInt(modelLog.getPType()), Integer.parseInt(modelLog.getDur())
                                    , Integer.parseInt(modelLog.getVideoTimeStamp()), CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                    String.valueOf(videoId), "", pageId, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,
                                            "-1"), CommonUtils.getAppVersion(context) + "", modelID, sourceShortUrl);
                        }
                        break;

                    case "1051":
                        // Reported only for a non-empty, non-zero ctime that differs from the last
                        // one sent. Example: ctimes 5, 5, 6 report 5 and then 6.
                        if (!CommonUtils.isNullOrEmpty(modelLog.getCtime()) && Integer.parseInt(modelLog.getCtime()) != 0) {
                            if (cTime != Integer.parseInt(modelLog.getCtime())) {
                                Module.getInstance(context).actionPollAds(linkVideoUrl, isLiveStream ? 2 : 1,
                                        Integer.parseInt(modelLog.getPType()), modelLog.getBannerID(), Integer.parseInt(modelLog.getAType())
                                        , CommonUtils.getCountVolume(context) <= 0 ? 0 : 1, CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                        String.valueOf(videoId), "", pageId, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                        Integer.parseInt(modelLog.getCtime()), CommonUtils.returnAview(currentWidth, currentHeight, context),
                                        CommonUtils.getAppVersion(context) + "", modelID, sourceShortUrl);
                                cTime = Integer.parseInt(modelLog.getCtime());
                            }
                        }
                        break;

                    case "1052":
                        // The ad is paused before its click is tracked.
                        getVCCPlayer().pauseAd();
                        Module.getInstance(context).actionClickAds(linkVideoUrl, Integer.parseInt(modelLog.getVideoTarget()),
                                Integer.parseInt(modelLog.getPType()), modelLog.getBannerID(), CommonUtils.getCountVolume(context) <= 0 ? 0 : 1,
                                CommonUtils.returnVideoPlayID(context, linkVideoUrl), String.valueOf(videoId), "", pageId,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                Integer.parseInt(modelLog.getCtime()), CommonUtils.returnAview(currentWidth, currentHeight, context), CommonUtils.getAppVersion(context) + "", modelID, sourceShortUrl);
                        break;

                    case "1053":
                        timeVideoAds(Data.Event.VIDEO_TIME_ADS_25.getId(), modelLog, modelID);
                        break;

                    case "1054":
                        timeVideoAds(Data.Event.VIDEO_TIME_ADS_50.getId(), modelLog, modelID);
                        break;

                    case "1055":
                        timeVideoAds(Data.Event.VIDEO_TIME_ADS_75.getId(), modelLog, modelID);
                        break;

                    case "1056":
                        timeVideoAds(Data.Event.VIDEO_TIME_ADS_100.getId(), modelLog, modelID);
                        break;
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
    }

    /**
     * Looked up once and cached for later calls.
     */
    private AudioManager getAudioManager(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }


    @SuppressLint("ObsoleteSdkInt")
    private void setVolumeBackGround(boolean isBackGround, Context context) {
        if (context == null) {
            return;
        }

        AudioManager.OnAudioFocusChangeListener afChangeListener =
                focusChange -> {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        if (!(getVCCPlayer().isPlayingAd() && typeAds.equals("2"))) {
                            getInstance(context).pause();
                        }
                    }
                };

        if (isBackGround) {
            if (audioFocusRequest != null) {
                getAudioManager(context).abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            audioFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setOnAudioFocusChangeListener(afChangeListener)
                            .build();
            getAudioManager(context).requestAudioFocus(audioFocusRequest);
        }
    }

    /**
     * Prepares the PlayerSource for a link and resets ad state: countTime and adsUrl are cleared
     * so ad scheduling starts over. When isShowAds is false and the ad JSON is not empty, the
     * first "src" entry becomes adsUrl and "vpaid" becomes typeAds. Example:
     * {"src":["a","b"],"vpaid":"2"} gives adsUrl "a" and a vpaid ad. A JSON error leaves adsUrl
     * empty, so no ad is created.
     */
    private PlayerSource sourceVideo(boolean isShowAds, String linkLink, String vastUrl, String linkVideoShort) {
        typeAds = "";
        checkSource(linkLink);
        linkVideoUrl = linkLink;
        sourceShortUrl = linkVideoShort;
        PlayerSource source = new PlayerSource();
        source.setUri(Uri.parse(linkLink));
        LogUtils.d("------------vasts-----" + isShowAds);
        countTime = 0;
        adsUrl = "";
        if (!isShowAds && !CommonUtils.isNullOrEmpty(vastUrl)) {
            try {
                JSONObject object = new JSONObject(vastUrl);
                JSONArray src = object.optJSONArray("src");
                adsUrl = src != null ? src.optString(0) : "";
                typeAds = object.optString("vpaid");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.e("------------vasts-null----");
        }
        return source;
    }

    /**
     * Drops any saved seek target when the link differs from the previous non-empty one. The first
     * link ever seen keeps seekTo.
     */
    private void checkSource(String linkVideoNow) {
        if (!videoSource.isEmpty()) {
            if (!videoSource.equals(linkVideoNow)) {
                seekTo = 0;
            }
        }
        videoSource = linkVideoNow;
    }

    /**
     * Lazily builds the player and wires the three listeners to it. It returns null when the
     * context is missing or creation throws, which is why callers either test for null or wrap the
     * call in requireNonNull.
     */
    private VCCPlayer getVCCPlayer() {
        try {
            if (player == null) {
                if (context == null) {
                    return null;
                }
                player = VCCPlayer.newInstance(context, preparePlayerListener);
                player.setOnPreparePlayer(preparePlayerListener);
                player.setOnPlayerListener(playerEventListener);
                player.setOnAdvertListener(advertListener);
            }
            return player;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Needed only by fullscreenChange, which casts it to MainActivity.
     */
    public void setMainContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With both boxId and algId at "-1", the generic USER_ID preference is used. If either was
     * set, the ID_VIETID preference is returned instead. Both preferences default to "-1" when
     * absent.
     */
    private String getUserId() {
        if (boxId.equals("-1") && algId.equals("-1")) {
            String USER_ID = PrefsUtil.getInstance(context).getPref("USER_ID", "-1");
            LogUtils.d("PlayerController => getUserId => USER_ID " + USER_ID + "--- boxId " + boxId + "--- algId " + algId);
            return USER_ID;
        } else {
            String ID_VIETID = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1");
            LogUtils.d("PlayerController => getUserId => ID_VIETID " + ID_VIETID + "--- boxId " + boxId + "--- algId " + algId);
            return PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1");
        }
    }

    /**
     * Reports a play-time mark. The type value is always 1 here, even for live streams.
     */
    private void timeVideo(int playTime, Event modelLog) {
        Module.getInstance(context).timeVideo(playTime, linkVideoUrl, 1, Integer.parseInt(modelLog.getPType()),
                CommonUtils.returnVideoPlayID(context, linkVideoUrl), String.valueOf(videoId)
                , pageId, getUserId(), CommonUtils.getAppVersion(context) + "", 0, boxId, algId, sourceShortUrl);
    }

    /**
     * The video id is sent only for page ids "10010" and "10027", otherwise "-1".
     */
    private void timeVideoAds(int playTime, Event modelLog, String modelID) {
        Module.getInstance(context).timeVideoAds(playTime, (pageId.equals("10010") || pageId.equals("10027")) ? String.valueOf(videoId) : "-1", isLiveStream ? 2 : 1, Integer.parseInt(modelLog.getPType()), modelLog.getBannerID(), modelID, CommonUtils.returnVideoPlayID(context, linkVideoUrl)
                , PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), pageId, CommonUtils.getCountVolume(context), 20, linkVideoUrl, sourceShortUrl);
    }

    /**
     * Arms a resume seek for onPlayerPrepared. A value of 0 leaves any earlier seekTo and its flag
     * unchanged. Nothing is armed when no player can be created.
     */
    public void playSeeTo(long seekAdd) {
        if (getVCCPlayer() != null) {
            LogUtils.d("Player---------------playSeeTo-------" + seekAdd);
            if (seekAdd != 0) {
                seekTo = seekAdd;
                checkSeekTo = true;
            }
        }
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Pauses both video and ad, gives up audio focus, and posts PauseCatfish only when something
     * is subscribed to it.
     */
    public void pause() {
        if (getVCCPlayer() != null) {
            setVolumeBackGround(true, context);
            if (isPlaying()) {
                getVCCPlayer().pauseVideo();
            }
            if (getVCCPlayer().isPlayingAd()) {
                getVCCPlayer().pauseAd();
            }

            if (EventBus.getDefault().hasSubscriberForEvent(PauseCatfish.class)) {
                EventBus.getDefault().post(new PauseCatfish());
            }
        }
    }

    /**
     * If something is already playing or loading, it is stopped and reset before playVideo is
     * called. resume() calls resumeVideo instead.
     */
    public void play() {
        if (getVCCPlayer() == null) {
            return;
        }
        LogUtils.d("Player---------------play-------" + seekTo);
        if (isPlaying()) {
            stop();
            getVCCPlayer().resetPlayer();
        }
        getVCCPlayer().playVideo();
    }

    public void resume() {
        if (getVCCPlayer() == null) {
            return;
        }
        getVCCPlayer().resumeVideo();
    }

    public void replayVideo() {
        if (getVCCPlayer() == null) {
            return;
        }
        getVCCPlayer().replayVideo();
    }

    /**
     * Throws NullPointerException when no player can be created, unlike the other controls.
     */
    public void resumeAds() {
        Objects.requireNonNull(getVCCPlayer()).resumeAds();
    }


    /**
     * Like pause(), but stops the video instead of pausing it. It first reloads the attached
     * WebView when one is set.
     */
    public void stop() {
        if (getVCCPlayer() != null) {

            if (!CommonUtils.isNullOrEmpty(webView)) {
                webView.reload();
            }

            setVolumeBackGround(true, context);
            LogUtils.e("Player-----------=========== - isPlaying  " + isPlaying());
            if (isPlaying()) {

                getVCCPlayer().stop();
            }

            if (getVCCPlayer().isPlayingAd()) {
                getVCCPlayer().pauseAd();
            }

            if (EventBus.getDefault().hasSubscriberForEvent(PauseCatfish.class)) {
                EventBus.getDefault().post(new PauseCatfish());
            }
        }
    }

    /**
     * Stops the shared player and drops it; the next use builds a new one.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player = null;
        }
    }

    /**
     * The volume is set to 0 when muted and 0.7 when unmuted, and unmuting also pauses the
     * AudioController. Unlike setMute1, it leaves audio focus untouched.
     */
    public void setMute(boolean isMuteVolume) {
        if (getVCCPlayer() != null) {
            LogUtils.d("Player---------------setMute-------" + isMuteVolume);
            getVCCPlayer().setVolumePlayer(isMuteVolume ? 0.0f : 0.7f);
            getVCCPlayer().setMute(isMuteVolume);
            if (!isMuteVolume) {
                AudioController.Companion.getInstance(context).pause();
            }
        }
    }

    /**
     * Also takes or gives up audio focus to match the mute state, with muted meaning give it up.
     * It skips the focus step while an ad plays or while the ad type is "2".
     */
    public void setMute1(boolean isMuteVolume) {
        if (getVCCPlayer() != null) {
            LogUtils.d("Player---------------setMute1-------" + isMuteVolume);
            if (!getVCCPlayer().isPlayingAd() && !Objects.equals(typeAds, "2")) {
                setVolumeBackGround(isMuteVolume, context);
            }
            getVCCPlayer().setVolumePlayer(isMuteVolume ? 0.0f : 0.7f);
            getVCCPlayer().setMute(isMuteVolume);
            if (!isMuteVolume) {
                AudioController.Companion.getInstance(context).pause();
            }
        }
    }

    /**
     * Loading counts as playing, so pause() and stop() also act during buffering.
     */
    public boolean isPlaying() {
        if (getVCCPlayer() == null) {
            return false;
        }
        return (getVCCPlayer().isPlaying() || getVCCPlayer().isLoading());
    }

    /**
     * Compares by reference, so only the exact model instance set last matches.
     */
    public boolean checkAdsRunning(Object objectCheck) {
        if (getVCCPlayer() == null) {
            return false;
        }
        return getVCCPlayer().isPlayingAd() && objectCheck == currentVideoObject;
    }

    /**
     * Loads a list video into the shared player. It changes nothing unless both the view and a
     * non-empty file name exist. For non-live videos it restores the saved position by file name,
     * or records the model's own position as the first saved one. Order matters: the previous view
     * is handed off and hidden first, then mute is set, and the source and seek are recorded
     * before build().
     */
    public void setSourceVideoData(VideoData videos, PlayerView playerView, TextView tvDurationView, int pos, boolean isSound, boolean isPlay, String pageIdType, boolean isLive, String boxIdPara) {
        try {
            if (playerView != null && videos != null && videos.getFileName() != null && !MyUtil.isEmpty(videos.getFileName())) {
                isLiveStream = isLive;
                pageId = pageIdType;
                boxId = boxIdPara;
                algId = "-1";
                if (videos.getSize() != null) {
                    currentWidth = videos.getSize().getWidth();
                    currentHeight = videos.getSize().getHeight();
                } else {
                    currentWidth = 0;
                    currentHeight = 0;
                }
                if (!isLive) {
                    if (getVideosDuration().containsKey(videos.getFileName())) {
                        videos.setProgressVideo(getVideosDuration().get(videos.getFileName()));
                    } else {
                        getVideosDuration().put(videos.getFileName(), videos.getProgressVideo());
                    }
                    if (getShowedAdsVideo().containsKey(videos.getFileName())) {
                        videos.setShowAds(true);
                    }
                }
                if (videos.getId() != null) {
                    videoId = videos.getId();
                } else {
                    videoId = -1;
                }
                position = pos;
                boolean isSoundT = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false);
                LogUtils.e("---------------videoFile-------" + videos.getFileName() + "---sound: " + !isSoundT);
                // When another view already held the player, the player is switched between it and
                // the incoming view. Ads are then targeted at that earlier view, and it is hidden.
                if (this.playerView != null) {
                    PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                    Objects.requireNonNull(getVCCPlayer()).setTargetViewForAd(this.playerView);
                    this.playerView.setVisibility(View.INVISIBLE);
                }
                LogUtils.d("ListVideoFragment setSourceVideoData ");
                this.playerView = playerView;
                this.playerView.setVisibility(View.GONE);
                this.playerView.setWillNotCacheDrawing(true);
                this.playerView.willNotCacheDrawing();
                this.playerView.invalidate();
                this.playerView.destroyDrawingCache();
                this.playerView.setControllerAutoShow(true);
                tvDuration = tvDurationView;
                getVCCPlayer().setStartAutoPlay(true).setPlayerView(this.playerView);
                // Autoplay starts muted. Otherwise the video is muted only when neither the
                // caller's isSound nor the stored sound setting asks for sound.
                if (isPlay) {
                    setMute1(true);
                } else {
                    setMute1(!isSound && !isSoundT);
                }
                currentVideoObject = videos;
                currentFileName = videos.getFileName();
                getVCCPlayer().setSourceVideo(sourceVideo(videos.isShowAds(), videos.getFileName(), videos.getAdsVideo(), videos.getZoneUrl()));
                // Live streams get no resume seek. The seek is armed before build() so that
                // onPlayerPrepared can apply it.
                if(!isLive) playSeeTo(videos.getProgressVideo());
                getVCCPlayer().build();
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Same flow as setSourceVideoData, for a VideoS: always non-live, with no controller, and
     * always muted. A null id throws and is caught. An empty file name returns after the id, page
     * and ids have already been updated.
     */
    public void setSourceVideoS(VideoS videos, PlayerView playerView, TextView tvDurationView, int pos, String pageIdType) {
        try {
            if (videos != null && videos.fileName != null) {
                videoId = videos.id.intValue();
                pageId = pageIdType;
                isLiveStream = false;
                boxId = "-1";
                algId = "-1";
                if (MyUtil.isEmpty(videos.fileName)) {
                    return;
                }
                if (videos.size != null) {
                    currentWidth = videos.size.getWidth();
                    currentHeight = videos.size.getHeight();
                } else {
                    currentWidth = 0;
                    currentHeight = 0;
                }
                currentFileName = videos.fileName;
                currentVideoObject = videos;
                if (getVideosDuration().containsKey(videos.fileName)) {
                    videos.progressVideo = getVideosDuration().get(videos.fileName);
                } else {
                    getVideosDuration().put(videos.fileName, videos.progressVideo);
                }
                if (getShowedAdsVideo().containsKey(videos.fileName)) {
                    videos.isShowAds = true;
                }
                position = pos;
                boolean isSound = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false);
                LogUtils.e("---------------videoFile-------" + videos.fileName + "---sound: " + !isSound);
                if (this.playerView != null) {
                    PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                    Objects.requireNonNull(getVCCPlayer()).setTargetViewForAd(this.playerView);
                    this.playerView.setVisibility(View.INVISIBLE);
                }
                this.playerView = playerView;
                this.playerView.setUseController(false);
                this.playerView.setWillNotCacheDrawing(true);
                this.playerView.willNotCacheDrawing();
                this.playerView.invalidate();
                this.playerView.destroyDrawingCache();
                this.playerView.setControllerAutoShow(false);
                tvDuration = tvDurationView;
                getVCCPlayer().setStartAutoPlay(true);
                setMute1(true);
                getVCCPlayer().setPlayerView(this.playerView);
                getVCCPlayer().setSourceVideo(sourceVideo(videos.isShowAds, videos.fileName, videos.adsVideo, videos.zoneUrl));
                playSeeTo(videos.progressVideo);
                getVCCPlayer().build();
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Loads an inline detail clip on page "10010" with list position -1, muting it after build().
     * isHasVideoId false sets videoId to -2, which turns off all event tracking for the clip; true
     * uses -1. The short link passed on is the literal string "null".
     */
    public void setSourceVideoDetailGif(ChildNewsDetailNative videos, PlayerView playerView, boolean isLoop, boolean isUseController, boolean isHasVideoId) {
        try {
            if (MyUtil.isEmpty(videos.getFilename())) {
                return;
            }
            if (videos.getSize() != null) {
                currentWidth = videos.getSize().getWidth();
                currentHeight = videos.getSize().getHeight();
            } else {
                currentWidth = 0;
                currentHeight = 0;
            }
            pageId = "10010";
            boxId = "-1";
            algId = "-1";
            currentVideoObject = videos;
            currentFileName = videos.getFilename();

            if (getVideosDuration().containsKey(videos.getFilename())) {
                videos.setProgressVideo(getVideosDuration().get(videos.getFilename()));
            } else {
                getVideosDuration().put(videos.getFilename(), videos.getProgressVideo());
            }

            if (getShowedAdsVideo().containsKey(videos.getFilename())) {
                videos.setShowAds(true);
            }

            if (isHasVideoId) {
                videoId = -1;
            } else {
                videoId = -2;
            }
            position = -1;
            if (this.playerView != null) {
                PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                Objects.requireNonNull(getVCCPlayer()).setTargetViewForAd(this.playerView);
                this.playerView.setVisibility(View.INVISIBLE);
            }
            this.playerView = playerView;
            this.playerView.setUseController(isUseController);
            this.playerView.setWillNotCacheDrawing(true);
            this.playerView.willNotCacheDrawing();
            this.playerView.invalidate();
            this.playerView.destroyDrawingCache();
            this.playerView.setControllerAutoShow(false);
            getVCCPlayer().setStartAutoPlay(true);
            getVCCPlayer().setPlayerView(this.playerView);
            getVCCPlayer().setSourceVideo(sourceVideo(videos.isShowAds(), videos.getFilename(), videos.getAdsVideo(), "null"));
            playSeeTo(videos.getProgressVideo());
            getVCCPlayer().build();
            setMute1(true);// Set mute default video autoplay
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Forwards live reaction data to the registered socket listener, if one is set.
     */
    public void socketLive(ObjectReactionLiveStream object) {
        if (listenerSocketLive != null) {
            listenerSocketLive.updateDataLive(object);
        }
    }

    /**
     * Loads a detail-page video on the given page. With isHasVideoId the id is parsed from
     * modelId, so a non-numeric value throws and is caught after earlier fields have changed.
     * Without it, videoId is -2 and tracking is off. Mute starts from the stored sound setting,
     * and when isLoop is false the video is unmuted after build(). Example: sound off with isLoop
     * false mutes first, then unmutes.
     */
    public void setSourceVideoDetail(ChildNewsDetailNative videos, PlayerView playerView, boolean isLoop, boolean isUseController, boolean isHasVideoId, String pageIdType, String modelId) {
        try {
            if (MyUtil.isEmpty(videos.getFilename())) {
                return;
            }

            isLiveStream = false;
            boxId = "-1";
            algId = "-1";
            if (videos.getSize() != null) {
                currentWidth = videos.getSize().getWidth();
                currentHeight = videos.getSize().getHeight();
            } else {
                currentWidth = 0;
                currentHeight = 0;
            }
            pageId = pageIdType;
            currentVideoObject = videos;
            currentFileName = videos.getFilename();

            if (getVideosDuration().containsKey(videos.getFilename())) {
                videos.setProgressVideo(getVideosDuration().get(videos.getFilename()));
            } else {
                getVideosDuration().put(videos.getFilename(), videos.getProgressVideo());
            }

            if (getShowedAdsVideo().containsKey(videos.getFilename())) {
                videos.setShowAds(true);
            }

            if (isHasVideoId) {
                videoId = Long.parseLong(modelId);
            } else {
                videoId = -2;
            }
            position = -1;
            boolean isSound = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false);
            LogUtils.e("---------------videoFile-------" + videos.getFilename() + "---sound: " + !isSound);
            if (this.playerView != null) {
                PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                Objects.requireNonNull(getVCCPlayer()).setTargetViewForAd(this.playerView);
                this.playerView.setVisibility(View.INVISIBLE);
            }
            this.playerView = playerView;
            this.playerView.setUseController(isUseController);
            this.playerView.setWillNotCacheDrawing(true);
            this.playerView.willNotCacheDrawing();
            this.playerView.invalidate();
            this.playerView.destroyDrawingCache();
            this.playerView.setControllerAutoShow(false);
            getVCCPlayer().setStartAutoPlay(true);
            getVCCPlayer().setPlayerView(this.playerView);
            setMute1(!isSound);// Set mute default video autoplay
            getVCCPlayer().setSourceVideo(sourceVideo(videos.isShowAds(), videos.getFilename(), videos.getAdsVideo(), "null"));
            playSeeTo(videos.getProgressVideo());
            getVCCPlayer().build();
            if (!isLoop) setMute1(false);// Set mute default video autoplay
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }
}
