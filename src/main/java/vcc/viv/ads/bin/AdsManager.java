/*
 * Configures the ad SDK, loads ad lists into stores keyed by request id, renders them into host
 * views, and relays view and request events to registered listeners. initialize must run first. It
 * validates the parameter, applies any cached config, reports local success, then fetches the
 * remote config on the core pool, resizing both pools and re-caching the config when its version
 * differs. request() resets the daily popup count when needed and runs a RequestTask whose
 * RequestCallback fills adsStores. addAds, visibility, click and close then address entries by id
 * and by a "zoneId-requestId" key. Outcomes go out through sendCallback to every
 * AdsManagerCallback, and view-side events enter through AdsViewListener.
 */
package vcc.viv.ads.bin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import config.AppConfig;
import config.Config;
import config.DomainConfig;
import config.SchemaConfig;
import config.WebConfig;

import com.google.gson.Gson;

import store.AdsStore;
import store.AdsStoreInfo;

import model.AdsItem;
import model.AdsResult;

import browser.BrowserData;

import util.BrowserUtil;
import util.Converter;
import util.DeviceIdStore;
import util.ExecutorType;
import util.LinkUtil;
import util.StorageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import widget.AdsWelcomeView;
import widget.BaseView;

import task.ConfigTask;
import task.FormTask;
import task.ListTask;
import task.LogTask;
import task.RequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vcc.viv.ads.bin.adsenum.AdsBrowser;
import vcc.viv.ads.bin.adsenum.AdsForm;
import vcc.viv.ads.bin.adsenum.WebViewType;
import vcc.viv.ads.view.activity.CustomBrowserActivity;

public class AdsManager extends AdsLogger {
    /**
     * Two executors keyed by ExecutorType: core runs config, request, list and form tasks, and
     * request runs log uploads. Both can be replaced when the remote config arrives, so each use
     * looks the pool up in this map instead of holding on to an executor.
     */
    public Map<ExecutorType, ExecutorService> pools;
    /**
     * Created on the first getInstance call and returned on every later one.
     */
    public static AdsManager instance;
    /**
     * Set by detectEnterBackGround when it schedules the next popup time, and cleared by
     * RequestCallback after a popup is counted. It both blocks rescheduling and forms part of the
     * popup eligibility test.
     */
    public boolean isDetect = false;
    /**
     * Built in initialize from the parameter's activity. request, verifyAdsPopup,
     * detectEnterBackGround and RequestCallback dereference it, so they depend on initialize
     * having received a non-null parameter.
     */
    public DeviceIdStore preference;
    public AdsLogger logger;

    /**
     * Listeners by tag. sendCallback walks the whole map, so every registered listener receives
     * every broadcast, whichever tag the event concerns.
     */
    public Map<String, AdsManagerCallback> callbacks = new HashMap<>();
    /**
     * Ad stores by request id. Each store's infos map is keyed "zoneId-requestId", so zone 12
     * under request r1 is found at "12-r1".
     */
    public Map<String, AdsStore> adsStores = new HashMap<>();

    public StorageManager storage;
    /**
     * Starts as an empty InitializeParameter, so isValid passes even before initialize.
     * initialize(null) sets it to null, and from then on isValid fails.
     */
    public InitializeParameter data;
    public Flag flag;

    public Converter convert;
    public String version = "1.2.1-dev39";
    public Map<String, Long> time;
    public Gson gson;

    /**
     * Starts both pools at five threads and turns on info-level logging under a fixed tag until
     * initialize applies the caller's logger settings. It also creates an empty parameter,
     * converter, Gson and browser data, so early calls find non-null objects.
     */
    public AdsManager() {
        pools = new HashMap<>();
        pools.put(ExecutorType.core, Executors.newFixedThreadPool(5));
        pools.put(ExecutorType.request, Executors.newFixedThreadPool(5));
        logger = AdsLogger.getInstance();
        logger.setLog(true);
        logger.setLevel(AdsLogger.Level.info);
        logger.setTag("AdsLogger");
        storage = StorageManager.getInstance();

        data = new InitializeParameter();
        flag = new Flag();
        convert = new Converter();
        time = new HashMap<>();
        gson = new Gson();
        adsBrowserData = new BrowserData();
    }

    /**
     * Creates the singleton on first use and returns that same object afterwards.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * Stores the parameter before validating it, so data holds the caller's input even when
     * validation fails. Invalid input sends initError with the collected messages and stops there,
     * apart from the welcome view. Valid input sends initLocalSuccess after applying the cache,
     * then initSuccess or initError once the remote config task finishes.
     */
    public void initialize(final InitializeParameter parameter) {
        logger.info("start");
        data = parameter;

        logger.info("verify parameters");
        // An empty string means valid. Any other value is one or more messages joined without
        // separators.
        String checkParameter = verifyInitParameter(parameter);
        // Built before the validity branch so the cache read below has a store to read from. A
        // null parameter leaves any earlier preference in place.
        if (parameter != null) preference = new DeviceIdStore(parameter.activity);

        if (checkParameter.length() > 0) {
            logger.warning("parameter has error");

            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    callback.initError(checkParameter);
                }
            });
        } else {
            logger.info("parameter valid");

            flag.getClass();

            // get version config from cache
            Config config;
            DeviceIdStore preference = this.preference;
            // The empty default means no cache. A string that fails as JSON or as a Config is
            // treated the same as no cache.
            String data = preference.sharedPreferences.getString(preference.configKey, "");

            if (!TextUtils.isEmpty(data)) {
                try {
                    config = new Config(new JSONObject(data));
                } catch (Exception e) {
                    e.printStackTrace();
                    config = null;
                }
            } else {
                config = null;
            }

            // set local config
            if (config != null) {
                logger.info("get config from cache");
                storage.setRelease(config.domain.release);
                storage.setApp(config.app);
                storage.setWeb(config.web);
            } else {
                logger.info("no cache config");
            }

            // The caller's logger settings replace the constructor defaults only on this valid
            // path.
            logger.setLog(parameter.loggerConsole);
            logger.setLevel(parameter.loggerLevel);
            logger.setTag(parameter.loggerTag);

            // Sent before the remote task is queued, so listeners get initLocalSuccess before
            // initSuccess or initError, which arrive later from a pool thread.
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    callback.initLocalSuccess();
                }
            });

            logger.info("get remote configure");
            // A final copy of the cached config, captured by the callback below for the version
            // comparison.
            final Config curConfig = config;
            // this.data is the parameter stored above. The name data is shadowed by the local
            // cache string in this block.
            pools.get(ExecutorType.core).execute(new ConfigTask(this.data, new ConfigTask.Callback() {
                @Override
                public void onStart() {
                    logger.info("start");
                    // Runs on the task's thread and fills device info on the parameter before the
                    // remote request.
                    parameter.initDeviceInfo();
                }

                @Override
                public void onLoaded(Config model) {
                    logger.info("start");
                    flag.getClass();

                    try {
                        logger.info("reset pool size");
                        // Installs pools sized by the remote config and shuts the old ones down.
                        // Shutdown lets queued work, including this task, finish. A missing pool
                        // section or a size of 0, which newFixedThreadPool rejects, throws and is
                        // only logged. If the core swap succeeds and the request swap throws, the
                        // new core pool stays.
                        ExecutorService oldPool = pools.put(ExecutorType.core, Executors.newFixedThreadPool(model.app.pool.core));
                        if (oldPool != null) oldPool.shutdown();
                        oldPool = pools.put(ExecutorType.request, Executors.newFixedThreadPool(model.app.pool.request));
                        if (oldPool != null) oldPool.shutdown();
                    } catch (Exception e) {
                        logger.warning(String.format("Data[%s] error", "config.app.pool"));
                    }

                    boolean config = false;
                    // Writes only when there is no cache or the version strings differ. A remote
                    // config with the same version as the cache leaves the cache untouched, even
                    // if other fields changed.
                    if (curConfig == null || !model.version.equals(curConfig.version)) {
                        config = true;
                    }

                    if (config) {
                        logger.info("save config");
                        DeviceIdStore store = AdsManager.this.preference;
                        SharedPreferences.Editor editor = store.sharedPreferences.edit();
                        // Rebuilds the JSON with keys app, web, schema, domain (dev and release
                        // only) and version, which is the shape the cache read in initialize
                        // passes to Config.
                        JSONObject object = new JSONObject();
                        String json;
                        try {
                            AppConfig app = model.app;
                            if (app != null) {
                                object.put("app", app.toJson());
                            }
                            WebConfig web = model.web;
                            if (web != null) {
                                object.put("web", web.toJson());
                            }
                            SchemaConfig schema = model.schema;
                            if (schema != null) {
                                object.put("schema", schema.toJson());
                            }
                            DomainConfig domain = model.domain;
                            if (domain != null) {
                                JSONObject domainObject = new JSONObject();
                                try {
                                    domainObject.put("dev", domain.dev);
                                    domainObject.put("release", domain.release);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                object.put("domain", domainObject);
                            }
                            object.put("version", model.version);
                            json = object.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a JSON failure an empty string is stored, which the next
                            // initialize reads as no cache.
                            json = "";
                        }
                        editor.putString(store.configKey, json);
                        // apply() commits to disk asynchronously, so the callback below does not
                        // wait for the write.
                        editor.apply();
                    } else {
                        logger.info("same version config");
                    }

                    logger.info("callback");
                    sendCallback(new CallbackAction() {
                        @Override
                        public void apply(AdsManagerCallback callback) {
                            callback.initSuccess();
                        }
                    });
                }

                @Override
                public void onError(final String message) {
                    logger.info("start");
                    flag.getClass();

                    sendCallback(new CallbackAction() {
                        @Override
                        public void apply(AdsManagerCallback callback) {
                            callback.initError(message);
                        }
                    });
                }
            }));
        }

        // Runs whether or not validation passed, as long as both the parameter and adsWelcome are
        // present. The view is added over the activity's content at full size.
        if (parameter != null && parameter.adsWelcome != null) {
            AdsWelcomeView view = new AdsWelcomeView(parameter.activity);
            view.setAds(parameter.adsWelcome);
            parameter.activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Fails only when data is null, which happens only after initialize(null).
     */
    private boolean isValid() {
        if (data == null) {
            logger.warning(String.format("Init %s[%s]'s required", "data", "need call initialize before"));
            return false;
        }

        return true;
    }

    /**
     * Checks the arguments, zeroes the daily popup count when the stored time is before today's
     * midnight, then runs a RequestTask on the core pool. RequestCallback stores the result and
     * notifies listeners.
     */
    public void request(String id, String requestId, AdsRequest.Parameter parameter) {
        if (!isValid()) return;

        if (TextUtils.isEmpty(id)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "id"));
            return;
        }
        if (TextUtils.isEmpty(requestId)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "requestId"));
            return;
        }
        if (parameter == null) {
            logger.warning(String.format("Exception[%s] null", "parameter"));
            return;
        }

        logger.info("check limit");
        try {
            DeviceIdStore preference = this.preference;
            // The default of 0 is before any midnight, so a first run always takes the reset
            // branch.
            Long oldTime = preference.sharedPreferences.getLong(preference.timeKey, 0);

            Date currentDate = new Date(System.currentTimeMillis());
            // Formatting to a day string and parsing it back drops the time of day. For example, a
            // call at 15:30 gives local midnight of the same date.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            String todayString = formatter.format(currentDate);
            Date curTime = new SimpleDateFormat("dd-MM-yyyy").parse(todayString);

            boolean currentDay = true;
            if (curTime != null) {
                long old = oldTime;
                long tr = curTime.getTime();
                // The reset happens when the stored time is before today's midnight, so a count
                // stored on an earlier day does not carry into today.
                if (old < tr) {
                    currentDay = false;
                }
            }

            if (currentDay) {
                logger.info(String.format("Time Old Day : [%s]", preference.sharedPreferences.getLong(preference.timeKey, 0)));
            } else {
                // Zeroes the count that RequestCallback compares against its popup limit.
                preference.resetTime();
                SharedPreferences.Editor editor = preference.sharedPreferences.edit();
                editor.putInt(preference.countKey, 0);
                editor.apply();
                logger.info(String.format("Time Old Day : [%s]", preference.getAdsCount()));
            }

        } catch (ParseException e) {
            // A parse failure skips the reset and the request still goes ahead.
            e.printStackTrace();
        }

        pools.get(ExecutorType.core).execute(() -> {
            // buffer adsStore
            try {
                AdsStore buffer;
                long time = 0l;
                // The earlier store's timestamp for this id is passed to RequestTask, or 0 when no
                // store exists yet.
                if (adsStores != null && adsStores.size() > 0 && adsStores.containsKey(id)) {
                    buffer = adsStores.get(id);
                    if (buffer != null) {
                        time = buffer.timestamp;
                    }
                }

                // requestAds
                new RequestTask(time, requestId, parameter, data, new RequestCallback(this, id, requestId, parameter)).run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Uses the normal form and empty ext values.
     */
    public AdsData addAds(ViewGroup viewGroup, String id, String requestId, String zoneId) {
        return addAds(AdsForm.normal, viewGroup, id, requestId,  zoneId);
    }

    /**
     * Returns the stored AdsData at once while FormTask builds the view on the core pool. Returns
     * null when any argument or store lookup check fails.
     */
    public AdsData addAds(AdsForm form, ViewGroup viewGroup, String id, String requestId, String zoneId) {
        if (!isValid()) return null;

        if (!isStoreValid(id, requestId, zoneId)) return null;

        if (viewGroup == null) {
            logger.warning(String.format("Exception[%s] null", "viewGroup"));
            return null;
        }

        if (form == null) {
            logger.warning(String.format("Exception[%s] null", "form"));
            return null;
        }

        // get ads info
        AdsStore adsStore = adsStores.get(id);
        String zoneRequestId = String.format("%s-%s", zoneId, requestId);
        AdsStoreInfo info = adsStore.infos.get(zoneRequestId);

        // Only logged, so rendering continues. Entries loaded through the WebViewType request are
        // not given a type in this class.
        if (info.adsType == null) {
            logger.warning(String.format("Exception[%s] null", "adsType"));
        }

        // Empty ext1 and ext2 make openBrowser keep the ad's own link and type.
        AdsViewListener listener = new AdsViewListener(id, requestId, zoneId, adsStore, info, viewGroup, form, "", "");

        pools.get(ExecutorType.core).execute(new FormTask(info, form, viewGroup, data, listener));

        return info.data;
    }

    /**
     * Same as the overload above, except that ext1 and ext2 are passed to the listener, where
     * openBrowser uses them in place of the type and link.
     */
    public AdsData addAds(AdsForm form, ViewGroup viewGroup, String id, String requestId, String zoneId, String ext1, String ext2) {
        if (!isValid()) return null;

        if (!isStoreValid(id, requestId, zoneId)) return null;

        if (viewGroup == null) {
            logger.warning(String.format("Exception[%s] null", "viewGroup"));
            return null;
        }

        if (form == null) {
            logger.warning(String.format("Exception[%s] null", "form"));
            return null;
        }

        // get ads info
        AdsStore adsStore = adsStores.get(id);
        String zoneRequestId = String.format("%s-%s", zoneId, requestId);
        AdsStoreInfo info = adsStore.infos.get(zoneRequestId);

        if (info.adsType == null) {
            logger.warning(String.format("Exception[%s] null", "adsType"));
        }

        AdsViewListener listener = new AdsViewListener(id, requestId, zoneId, adsStore, info, viewGroup, form, ext1, ext2);

        pools.get(ExecutorType.core).execute(new FormTask(info, form, viewGroup, data, listener));

        return info.data;
    }

    /**
     * Requires data to be non-null, since data.host is read. A URL matching the scheme pattern is
     * combined with the host through LinkUtil.buildLink. Anything else, such as "promo", is stored
     * as given.
     */
    public void setDynamicLink(String url) {
        logger.info("check param");
        if (TextUtils.isEmpty(url)) {
            logger.warning(String.format("Exception[%s] null", "url"));
            return;
        }
        if (TextUtils.isEmpty(data.host)) {
            logger.warning(String.format("Exception[%s] null", "host"));
            return;
        }

        logger.info("check url is dynamic link");
        String regex = "^(http|https?|ftp|file)://[-a-zA-Z0-9+&@#/%=~_|!:,.;]*";
        if (url.matches(regex)) {
            String dynamicLink = LinkUtil.buildLink(data.host, url);

            adsBrowserData.dynamicLink = dynamicLink;
        } else {
            adsBrowserData.dynamicLink = url;
        }
    }

    public String getDynamicLink() {
        return adsBrowserData.dynamicLink;
    }

    /**
     * Starts CustomBrowserActivity with only the session id extra. If startActivity throws, for
     * example from a context that cannot start activities, the exception is logged instead of
     * propagated.
     */
    public void setSessionId(Context context, String sessionId) {
        logger.info("set access token");
        try {
            Intent intent = new Intent(context, CustomBrowserActivity.class);
            intent.putExtra(CustomBrowserActivity.KEY_SESSION_ID, sessionId);
            context.startActivity(intent);
        } catch (Exception ex) {
            logger.warning(ex.getMessage());
        }
    }

    /**
     * Replaces the shared adsBrowserData, so getDynamicLink then returns from the new object. The
     * autofill data is turned into a JSON string first, and the whole BrowserData is then
     * serialized for the intent. The local data string shadows the field, which is why the
     * activity comes from this.data.
     */
    public void openCustomBrowser(String dynamicLink, String inject, String title) {
        logger.info("open custom ");

        String autoFill = gson.toJson(data.autoFill);

        adsBrowserData = new BrowserData(autoFill, title, dynamicLink, null, inject, data.sessionId, data.host, data.animation);
        String data = gson.toJson(adsBrowserData);

        Intent intent = new Intent(this.data.activity, CustomBrowserActivity.class);
        intent.putExtra(CustomBrowserActivity.KEY_BROWSER_DATA, data);
        this.data.activity.startActivity(intent);
    }

    /**
     * Posts a LogTask on the request pool, so log uploads do not take core threads. The callback
     * has no overrides.
     */
    private void log(LogTask.LogType logType, String url, String zoneId, String index, String requestId, String storeKey, String tag, String campaignId, String bidId) {
        LogTask.LogData logData = new LogTask.LogData(logType, url, zoneId, index, requestId, storeKey, tag, campaignId, bidId);
        pools.get(ExecutorType.request).execute(new LogTask(logData, data, new LogTask.Callback() {
        }));
    }

    /**
     * FormTask's callback for one rendered ad. It keeps the keys that address the ad and turns
     * view events into browser launches, log uploads, close calls or listener broadcasts tagged
     * with tag, requestId and zoneId.
     */
    public class AdsViewListener extends FormTask.Callback {
        public String tag;
        public String requestId;
        public String zoneId;
        public AdsStore adsStore;
        public AdsStoreInfo storeInfo;
        public ViewGroup viewGroup;
        public AdsForm form;
        public String ext1;
        public String ext2;

        public AdsViewListener(String tag, String requestId, String zoneId, AdsStore adsStore, AdsStoreInfo storeInfo, ViewGroup viewGroup, AdsForm form, String ext1, String ext2) {
            this.tag = tag;
            this.requestId = requestId;
            this.zoneId = zoneId;
            this.adsStore = adsStore;
            this.storeInfo = storeInfo;
            this.viewGroup = viewGroup;
            this.form = form;
            this.ext1 = ext1;
            this.ext2 = ext2;
        }

        /**
         * Errors while building the ad view are only logged, and no listener is told.
         */
        @Override
        public void onError(String message) {
            logger.warning(message);
        }

        /**
         * The checks only log: a missing type, link or inject does not stop the launch. A type of
         * "default" is passed through checkType, which maps only "0" to "4", so it becomes "".
         */
        @Override
        public void openBrowser(String link, String type, String title, String inject, String tag, String requestId, String zoneId) {
            String adsType = type;
            if (TextUtils.isEmpty(type)) {
                logger.warning(String.format("Exception[%s] null", "type"));
            } else if (TextUtils.isEmpty(link)) {
                logger.warning(String.format("Exception[%s] null", "link"));
            } else if (type.equals("default")) {
                adsType = checkType(type);
            } else if (TextUtils.isEmpty(inject)) {
                logger.warning(String.format("Exception[%s] null", "inject"));
            }

            // The in-app browser gets a BrowserData serialized as JSON. Any other browser type
            // opens the system default browser with the original link, and ext1 and ext2 are not
            // applied.
            if (AdsBrowser.inapp.equals(data.webBrowserType)) {
                logger.info("action open browser app");
                // ext2 replaces the link, ext1 replaces the type when given
                String url = TextUtils.isEmpty(ext2) ? link : ext2;
                String browserType = !TextUtils.isEmpty(ext1) ? ext1 : adsType;
                String autoFill = gson.toJson(data.autoFill);
                adsBrowserData = new BrowserData(autoFill, title, browserType, url, inject, data.sessionId, data.host, data.animation);
                // These are the method's own parameters, which shadow the listener's fields of the
                // same names.
                adsBrowserData.tag = tag;
                adsBrowserData.requestId = requestId;
                adsBrowserData.zoneId = zoneId;
                String json = gson.toJson(adsBrowserData);
                try {
                    Context activity = data.activity;
                    Intent intent = new Intent(activity, CustomBrowserActivity.class);
                    intent.putExtra(CustomBrowserActivity.KEY_BROWSER_DATA, json);
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    logger.warning(ex.getMessage());
                }
            } else {
                logger.info("action open default browser");
                BrowserUtil.openDefaultBrowser(data.activity, link);
            }
        }

        /**
         * Prefers link and falls back to dynamicLink when link is empty. A popup ad under the
         * callback browser type is handed to listeners through openWebAds and opens no browser.
         * Every other case goes to openBrowser with this listener's keys.
         */
        @Override
        public void openWeb(String link, String dynamicLink, String title, String type, String inject, Zone.AdsType adsType) {
            if (data == null) {
                logger.warning(String.format("Exception[%s] null", "data"));
                return;
            }

            final String url = TextUtils.isEmpty(link) ? dynamicLink : link;

            if (Zone.AdsType.popup.equals(adsType)) {
                if (AdsBrowser.callback.equals(data.webBrowserType)) {
                    sendCallback(new CallbackAction() {
                        @Override
                        public void apply(AdsManagerCallback callback) {
                            openWebAds(url, type, callback);
                        }
                    });
                    return;
                }
            }

            openBrowser(url, type, title, inject, tag, requestId, zoneId);
        }

        /**
         * Logs a click for the first result item using this ad's store info. An empty item list or
         * a missing setting throws, and the exception is only logged.
         */
        @Override
        public void onClick(AdsResult result) {
            try {
                AdsItem adsItem = result.items.get(0);
                log(LogTask.LogType.click, adsItem.url, storeInfo.zoneId, "" + storeInfo.index, storeInfo.data.requestId, storeInfo.storeKey, storeInfo.tag, adsItem.setting.campaignId, adsItem.setting.bidId);
            } catch (Exception ex) {
                logger.warning(ex.getMessage());
            }
        }

        /**
         * Forwards the new size to each listener with this ad's keys. The other event methods
         * below follow the same pattern.
         */
        @Override
        public void resize(int width, int height) {
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    resize(width, height, callback);
                }
            });
        }

        @Override
        public void close() {
            // This listener's form decides how close tears down the view, for example whether the
            // entry is removed or the close is delayed.
            AdsManager.this.close(tag, requestId, zoneId, viewGroup, form);
        }

        @Override
        public void errorAds() {
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    errorAds(callback);
                }
            });
        }

        @Override
        public void showExpandAds() {
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    showExpandAds(callback);
                }
            });
        }

        @Override
        public void showSmallAds() {
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    showSmallAds(callback);
                }
            });
        }

        @Override
        public void loadAdsFinish() {
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    loadAdsFinish(callback);
                }
            });
        }

        @Override
        public void loadAdsStart() {
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    loadAdsStart(callback);
                }
            });
        }

        @Override
        public void durationAnimationAds(int time_out) {
            sendCallback(new CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    durationAnimationAds(time_out, callback);
                }
            });
        }

        /**
         * These private helpers add this ad's tag, requestId and zoneId. sendCallback already
         * skips null listeners, so the null checks here are a second guard.
         */
        private void resize(int width, int height, AdsManagerCallback callback) {
            if (callback != null)
                callback.resize(tag, requestId, zoneId, width, height);
        }

        private void durationAnimationAds(int time_out, AdsManagerCallback callback) {
            if (callback != null) {
                callback.durationAnimationAds(tag, requestId, zoneId, time_out);
            }
        }

        private void openWebAds(String link, String type, AdsManagerCallback callback) {
            if (callback != null) {
                callback.openWebAds(tag, requestId, zoneId, link, type);
            }
        }

        private void errorAds(AdsManagerCallback callback) {
            if (callback != null)
                callback.errorAds(tag, requestId, zoneId);
        }

        private void loadAdsFinish(AdsManagerCallback callback) {
            logger.info("loadAdsFinish " + callback);
            if (callback != null) {
                callback.loadAdsFinish(tag, requestId, zoneId);
            }
        }

        private void loadAdsStart(AdsManagerCallback callback) {
            logger.info("loadAdsStart " + callback);
            if (callback != null) {
                callback.loadAdsStart(tag, requestId, zoneId);
            }
        }

        private void showExpandAds(AdsManagerCallback callback) {
            if (callback != null) {
                callback.showExpandAds(tag, requestId, zoneId);
            }
        }

        private void showSmallAds(AdsManagerCallback callback) {
            if (callback != null) {
                callback.showSmallAds(tag, requestId, zoneId);
            }
        }
    }

    /**
     * One zone's result as handed to requestAdsSuccess. zoneId is the bare zone id, not the
     * combined key.
     */
    public class AdsInfo {
        public String tag;
        public String requestId;
        public String zoneId;
        public String ext;

        public AdsInfo(String tag, String requestId, String zoneId, String ext) {
            this.tag = tag;
            this.requestId = requestId;
            this.zoneId = zoneId;
            this.ext = ext;
        }
    }

    /**
     * Registering a tag that is already present replaces the earlier listener.
     */
    public void callbackRegister(String tag, AdsManagerCallback callback) {
        logger.info("start");

        if (TextUtils.isEmpty(tag)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "tag"));
            return;
        }
        if (callback == null) {
            logger.warning(String.format("Exception[%s] null", "callback"));
            return;
        }
        callbacks.put(tag, callback);
    }

    /**
     * Overrides the method inherited from AdsLogger. An unknown tag only logs a warning.
     */
    @Override
    public void callbackUnregister(String tag) {
        logger.info("start");

        if (TextUtils.isEmpty(tag)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "tag"));
            return;
        }
        if (!callbacks.containsKey(tag)) {
            logger.warning(String.format("Array/List/Map... key[%s] not found", tag));
            return;
        }
        callbacks.remove(tag);
    }

    /**
     * Maps the digit strings "0" to "4" to names. Anything else, including null-free values like
     * "default" or "5", gives "".
     */
    public String checkType(String type) {
        switch (type) {
            case "0":
                return "local";
            case "1":
                return "form";
            case "2":
                return "game";
            case "3":
                return "livestream";
            case "4":
                return "ecommerce";
            default:
                return "";
        }
    }

    /**
     * Builds a store from the given WebViewType list through ListTask instead of RequestTask.
     * requestId is not checked here: a null value formats as "null", so zone 7 would be keyed
     * "7-null".
     */
    public void request(final String id, final String requestId, final List<WebViewType> webViewTypes) {
        if (!isValid()) return;

        if (TextUtils.isEmpty(id)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "id"));
            return;
        }
        if (webViewTypes == null) {
            logger.warning(String.format("Exception[%s] null", "formats"));
            return;
        }
        if (webViewTypes.size() == 0) {
            logger.warning(String.format("Array/List/Map...[%s] invalid. Empty", "formats"));
            return;
        }

        ListTask.Data checkFormData = new ListTask.Data(webViewTypes);
        pools.get(ExecutorType.core).execute(new ListTask(checkFormData, data, new ListTask.Callback() {
            @Override
            public void onResult(AdsStore adsStore) {
                if (adsStore.infos == null) {
                    sendCallback(new CallbackAction() {
                        @Override
                        public void apply(AdsManagerCallback callback) {
                            String message = String.format("Exception[%s] null", "adsStore.data");
                            if (callback != null)
                                callback.requestAdsFail(id, requestId, message);
                        }
                    });
                    return;
                }
                if (adsStore.infos.size() > 0) {
                    // The store is saved before re-keying, so the map changed below is the one
                    // later lookups use.
                    adsStores.put(id, adsStore);

                    List<String> tmp = new ArrayList<>();

                    // re-key every zone as "zoneId-requestId"
                    for (String z : new ArrayList<>(adsStore.infos.keySet())) {
                        tmp.add(z);
                        String zoneRequestId = String.format("%s-%s", z, requestId);
                        adsStore.infos.put(zoneRequestId, adsStore.infos.get(z));
                        adsStore.infos.remove(z);
                    }

                    final List<AdsInfo> responses = new ArrayList<>();

                    // tmp keeps the bare zone ids, so AdsInfo reports "7" and not "7-r1".
                    for (String zone : tmp) {
                        String zoneRequestId = String.format("%s-%s", zone, requestId);

                        if (adsStore.infos.containsKey(zoneRequestId)) {
                            AdsStoreInfo adsStoreInfo = adsStore.infos.get(zoneRequestId);
                            responses.add(new AdsInfo(id, requestId, zone, adsStoreInfo.ext));
                        }
                    }

                    sendCallback(new CallbackAction() {
                        @Override
                        public void apply(AdsManagerCallback callback) {
                            callback.requestAdsSuccess(id, requestId, responses);
                        }
                    });
                } else {
                    sendCallback(new CallbackAction() {
                        @Override
                        public void apply(AdsManagerCallback callback) {
                            String message = String.format("Array/List/Map...[%s] invalid. Empty", "adsStore.data");
                            if (callback != null)
                                callback.requestAdsFail(id, requestId, message);
                        }
                    });
                }
            }

            @Override
            public void onError(final String message) {
                logger.debug(message);
                sendCallback(new CallbackAction() {
                    @Override
                    public void apply(AdsManagerCallback callback) {
                        callback.requestAdsFail(id, requestId, message);
                    }
                });
            }
        }));
    }

    /**
     * Only broadcasts to listeners. No view is removed here.
     */
    public void closeWelcomeAds(String tag, String requestId, String zoneId) {
        logger.info("closeWelcomeAds");
        sendCallback(new CallbackAction() {
            @Override
            public void apply(AdsManagerCallback callback) {
                if (callback != null)
                    callback.closeWelcomeAds(tag, requestId, zoneId);
            }
        });
    }

    public void customDynamic(String tag, String requestId, String zoneId, String dynamicLink) {
        sendCallback(new CallbackAction() {
            @Override
            public void apply(AdsManagerCallback callback) {
                if (callback != null)
                    callback.customDynamic(tag, requestId, zoneId, dynamicLink);
            }
        });
    }

    /**
     * Package-private so RequestCallback can use it. Listeners run synchronously on the calling
     * thread, which is a pool worker for request and config results. An exception from one
     * listener ends the loop, so the rest miss that broadcast.
     */
    final void sendCallback(CallbackAction action) {
        logger.info("start");
        if (callbacks == null || callbacks.size() <= 0) {
            logger.info("No callback register");
            return;
        }
        try {
            for (String tag : callbacks.keySet()) {
                AdsManagerCallback callback = callbacks.get(tag);
                if (callback == null) continue;
                action.apply(callback);
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }


    /**
     * Walks the zones backwards, so removing index i does not shift the entries still to be
     * visited. A popup zone whose display time has passed sets the shared displayed flag. One not
     * yet due is removed from the caller's zone list. Returns false only on bad arguments or an
     * exception.
     */
    private boolean verifyAdsPopup(String id, String requestId, AdsRequest.Parameter parameter) {
        logger.info("verifyAdsPopup");

        if (TextUtils.isEmpty(id)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "id"));
            return false;
        }
        if (TextUtils.isEmpty(requestId)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "requestId"));
            return false;
        }
        if (parameter == null) {
            logger.warning(String.format("Exception[%s] null", "parameter"));
            return false;
        }

        List<Zone> zoneIDs = parameter.zones;
        if (zoneIDs == null) {
            logger.warning(String.format("Exception[%s] null", "Zones"));
            return false;
        }
        try {
            for (int i = zoneIDs.size() - 1; i >= 0; i--) {
                Zone z = parameter.zones.get(i);

                Zone.AdsType adsType = z.adsType;
                if (adsType == null) {
                    logger.warning(String.format("Exception[%s] null", "adsType"));
                    continue;
                }

                if (Zone.AdsType.popup.equals(adsType)) {
                    long time = preference.getDisplayTime();
                    logger.debug("" + time);

                    // The time comes from detectEnterBackGround: now plus the configured popup
                    // delay.
                    if (time < System.currentTimeMillis()) {
                        storage.config.popup.displayed = true;
                    } else {
                        logger.info(String.format("It's not time to show ads yet [%s]", time));
                        parameter.zones.remove(i);
                    }
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * A null parameter yields a single message. Otherwise a missing activity and a missing appId
     * each add one message.
     */
    private String verifyInitParameter(InitializeParameter parameter) {
        StringBuilder message = new StringBuilder();

        if (parameter == null) {
            message.append(String.format("Exception[%s] null", "InitializeParameter"));
        } else {
            if (parameter.activity == null) {
                message.append(String.format("Init %s[%s]'s required", "Activity", "call setCore function"));
            }
            if (parameter.appId == null) {
                message.append(String.format("Init %s[%s]'s required", "appId", "check setCore function"));
            }
        }

        return message.toString();
    }

    /**
     * Passing means the store, the "zoneId-requestId" entry and its data all exist, which callers
     * rely on when they read them without further checks.
     */
    private boolean isStoreValid(String id, String requestId, String zoneId) {
        if (TextUtils.isEmpty(id)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "tag"));
            return false;
        }
        if (TextUtils.isEmpty(zoneId)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "zoneId"));
            return false;
        }
        if (TextUtils.isEmpty(requestId)) {
            logger.warning(String.format("String[%s] invalid. Null or empty", "requestId"));
            return false;
        }

        if (!adsStores.containsKey(id)) {
            logger.warning(String.format("Array/List/Map... key[%s] not found", "tag = " + id));
            return false;
        }

        AdsStore adsStore = adsStores.get(id);
        if (adsStore == null) {
            logger.warning(String.format("Exception[%s] null", "adsStore"));
            return false;
        }
        if (adsStore.infos == null) {
            logger.warning(String.format("Exception[%s] null", "adsStore.data"));
            return false;
        }

        String zoneRequestId = String.format("%s-%s", zoneId, requestId);
        if (!adsStore.infos.containsKey(zoneRequestId)) {
            logger.warning(String.format("Array/List/Map... key[%s] not found", "zoneRequestId = " + zoneRequestId));
            return false;
        }
        AdsStoreInfo adsStoreInfo = adsStore.infos.get(zoneRequestId);
        if (adsStoreInfo == null) {
            logger.warning(String.format("Exception[%s] null", "AdsStoreInfo"));
            return false;
        }
        if (adsStoreInfo.data == null) {
            logger.warning(String.format("Exception[%s] null", "AdsStoreInfo.data"));
            return false;
        }

        return true;
    }

    /**
     * True when a non-null store exists for the id. A key mapped to null counts as absent.
     */
    public boolean checkViewStore(String id) {
        AdsStore adsStore = adsStores.get(id);
        logger.info("" + adsStores.get(id));
        return adsStore != null;
    }

    public class Flag {
    }

    /**
     * The unit of work sendCallback applies to each registered listener.
     */
    public interface CallbackAction {
        void apply(AdsManagerCallback callback);
    }

    // event
    public void visibility(boolean visibility, double ratio, String id, String requestId, String zoneId) {
        // The ratio is clamped to 0..1, so 1.3 becomes 1 and -0.2 becomes 0. Each visible call at
        // 0.5 or more sends a view log, and this method keeps no record of earlier logs. The log
        // uses the first item parsed from the "data" array in the first src entry's JSON, and that
        // item's first URL. Parsing or lookup failures are only logged, and the view still
        // receives the update.
        if (!isValid()) return;
        if (!isStoreValid(id, requestId, zoneId)) return;

        AdsStore adsStore = adsStores.get(id);
        String zoneRequestId = String.format("%s-%s", zoneId, requestId);

        AdsStoreInfo info = adsStore.infos.get(zoneRequestId);
        if (info.view == null) {
            logger.warning(String.format("Exception[%s] null", "info.view"));
            return;
        }

        if (!(info.view instanceof BaseView)) {
            logger.warning(String.format("Verify[%s] invalid", "info.view instanceof BaseView"));
            return;
        }

        ratio = Math.max(Math.min(ratio, 1), 0);
        if (ratio >= 0.5 && visibility) {
            try {
                logger.info("send log view");

                List<AdsItem> newsResults = null;
                String src = info.data.src.get(0).content;
                JSONObject objSrc = new JSONObject(src);
                int zoneId1 = objSrc.optInt("sspid", 0);
                int zoneId2 = objSrc.optInt("zoneid", 0);
                String type = objSrc.optString("type", "");
                JSONArray objSrcData_ObjDatum = objSrc.optJSONArray("data");

                if (objSrcData_ObjDatum != null) {
                    newsResults = new ArrayList<>();

                    int size = objSrcData_ObjDatum.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject objDatum = objSrcData_ObjDatum.optJSONObject(i);
                        if (objDatum != null) {
                            AdsItem item = new AdsItem(objDatum);
                            newsResults.add(item);
                        }
                    }
                }
                AdsItem adsItem = newsResults.get(0);

                log(LogTask.LogType.view, adsItem.urls.get(0), info.zoneId, "" + info.index, info.data.requestId, info.storeKey, info.tag, adsItem.setting.campaignId, adsItem.setting.bidId);
            } catch (Exception ex) {
                logger.warning(ex.getMessage());
            }
        }
        ((BaseView) info.view).updateVisibility(visibility, ratio);
    }

    /**
     * Only broadcasts the keys to listeners.
     */
    public void login(String id, String requestId, String zoneId) {
        sendCallback(new CallbackAction() {
            @Override
            public void apply(AdsManagerCallback callback) {
                if (callback != null)
                    callback.login(id, requestId, zoneId);
            }
        });
    }

    // click
    public void click(MotionEvent event, String id, String requestId, String zoneId) {
        // Replays the given MotionEvent into the stored view as is. Its coordinates are not
        // translated.
        if (!isValid()) return;
        if (event == null) {
            logger.warning(String.format("Exception[%s] null", "MotionEvent"));
            return;
        }
        if (!isStoreValid(id, requestId, zoneId)) return;

        AdsStore AdsStore = adsStores.get(id);
        String zoneRequestId = String.format("%s-%s", zoneId, requestId);

        AdsStoreInfo info = AdsStore.infos.get(zoneRequestId);
        View view = info.view;
        if (view == null) {
            logger.warning(String.format("Exception[%s] null", "info.view"));
            return;
        }

        view.dispatchTouchEvent(event);
    }

    // close
    public void close(String id, String requestId, String zoneId, ViewGroup viewGroup, AdsForm form) {
        // A popup removes the entry and clears the container at once. A catFish ad waits
        // storage.closeDelay ms, blanks its WebViews, then clears the view reference and the
        // container. Other forms clear both at once. closeWebViewAdsSuccess is broadcast right
        // away in every branch, before a catFish delay ends.
        if (!isValid()) return;
        if (!isStoreValid(id, requestId, zoneId)) return;
        if (viewGroup == null) {
            logger.warning(String.format("Exception[%s] null", "viewGroup"));
            return;
        }

        String zoneRequestId = String.format("%s-%s", zoneId, requestId);

        logger.info("verify ads view");
        if (adsStores.get(id).infos.get(zoneRequestId) == null) {
            logger.warning(String.format("Exception[%s] null", "ads info null"));
            return;
        }
        if (adsStores.get(id).infos.get(zoneRequestId).view == null) {
            logger.warning(String.format("Exception[%s] null", "ads view null"));
            return;
        }

        logger.info("delete web view");
        if (AdsForm.popup.equals(form)) {
            // With the entry gone, later calls for this zone fail isStoreValid until it is
            // requested again. The other branches keep the entry with a null view, so visibility
            // and click then warn and return.
            adsStores.get(id).infos.remove(zoneRequestId);
            viewGroup.removeAllViews();

        } else if (AdsForm.catFish.equals(form)) {
            // The no-argument Handler binds to the calling thread's Looper, so this branch must be
            // called from a thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        int count = ((ConstraintLayout) adsStores.get(id).infos.get(zoneRequestId).view).getChildCount();
                        for (int i = 0; i <= count; i++) {
                            View v = ((ConstraintLayout) adsStores.get(id).infos.get(zoneRequestId).view).getChildAt(i);
                            // Loading an empty page replaces the ad content before the view is
                            // detached.
                            if (v instanceof WebView) {
                                ((WebView) v).loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                            }
                        }
                        adsStores.get(id).infos.get(zoneRequestId).view = null;
                        viewGroup.removeAllViews();
                    } catch (Exception ex) {
                        logger.error(ex.getMessage());
                    }
                }
            }, (long) storage.closeDelay);
        } else {
            // A view that is not a ConstraintLayout throws ClassCastException here, which is
            // logged and leaves both the view reference and the container unchanged.
            try {
                int count = ((ConstraintLayout) adsStores.get(id).infos.get(zoneRequestId).view).getChildCount();
                adsStores.get(id).infos.get(zoneRequestId).view = null;
                viewGroup.removeAllViews();
            } catch (Exception ex) {
                logger.error(ex.getMessage());
            }
        }
        sendCallback(new CallbackAction() {
            @Override
            public void apply(AdsManagerCallback callback) {
                if (callback != null)
                    callback.closeWebViewAdsSuccess(id, requestId, zoneId);
            }
        });
    }

    // detect enter background
    public void detectEnterBackGround() {
        // Schedules the next popup once: the display time becomes now plus the configured delay,
        // so a delay of 60000 gives now + 60 s. Later calls are ignored while isDetect or
        // displayed is set, until RequestCallback clears both after showing a popup.
        if (!storage.config.popup.displayed && !isDetect) {
            isDetect = true;
            preference.setDisplayTime((long) (System.currentTimeMillis() + storage.config.popup.delay));
        }
    }

    /**
     * Shared browser state. setDynamicLink writes its dynamicLink, while openCustomBrowser and
     * AdsViewListener.openBrowser replace the whole object.
     */
    public BrowserData adsBrowserData;

    /**
     * Delegates to the current parameter, so it needs data to be non-null.
     */
    public void initDeviceInfo() {
        data.initDeviceInfo();
    }
}
