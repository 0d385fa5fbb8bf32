/*
 * Handles a RequestTask result for one request() call: stores the AdsStore under the id and builds
 * the zone list reported to listeners. Requested zones that are missing from the store are
 * skipped. Non-popup zones are always reported. A popup zone is reported only when due and while
 * the daily count is below 5, and reporting one raises the stored count and clears the manager's
 * popup flags. A null or empty result, an exception, or a task error becomes requestAdsFail.
 */
package vcc.viv.ads.bin;

import android.content.SharedPreferences;

import store.AdsStore;
import store.AdsStoreInfo;

import util.DeviceIdStore;

import java.util.ArrayList;
import java.util.List;

import task.RequestTask;

public class RequestCallback extends RequestTask.Callback {
    private final AdsManager adsManager;
    private final String id;
    private final String requestId;
    /**
     * The caller's zone list. Its order sets the order of the responses.
     */
    private final AdsRequest.Parameter parameter;

    public RequestCallback(AdsManager adsManager, String id, String requestId, AdsRequest.Parameter parameter) {
        this.adsManager = adsManager;
        this.id = id;
        this.requestId = requestId;
        this.parameter = parameter;
    }

    @Override
    public void onResult(AdsStore store) {
        if (store == null) {
            adsManager.sendCallback(new AdsManager.CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    String message = String.format("Exception[%s] null", "AdsStore");
                    if (callback != null)
                        callback.requestAdsFail(id, requestId, message);
                }
            });
            return;
        }

        if (store.infos == null) {
            adsManager.sendCallback(new AdsManager.CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    String message = String.format("Exception[%s] null", "adsStore.data");
                    if (callback != null)
                        callback.requestAdsFail(id, requestId, message);
                }
            });
            return;
        }

        if (store.infos.size() > 0) {
            try {
                // Saved before the zone loop, so the store stays saved even if the loop throws and
                // listeners get requestAdsFail.
                adsManager.adsStores.put(id, store);

                final List<AdsManager.AdsInfo> responses = new ArrayList<>();
                for (int i = 0; i < this.parameter.zones.size(); i++) {
                    Zone set = this.parameter.zones.get(i);

                    String zoneRequestId = String.format("%s-%s", set.zoneId, requestId);

                    if (store.infos.containsKey(zoneRequestId)) {
                        AdsStoreInfo info = store.infos.get(zoneRequestId);
                        // Copies the requested type onto the store entry, where addAds checks it.
                        info.adsType = set.adsType;

                        Zone.AdsType type = this.parameter.zones.get(i).adsType;
                        if (type.equals(Zone.AdsType.popup)) {
                            boolean display = adsManager.storage.config.popup.displayed;
                            long time = adsManager.preference.getDisplayTime();

                            adsManager.logger.debug("" + display);
                            adsManager.logger.debug(time + " - " + System.currentTimeMillis());

                            // && binds tighter than ||. A popup is due when displayed is set, or
                            // when background detection ran and its time has passed. For example,
                            // displayed false, isDetect true and a past time is due.
                            if (display || adsManager.isDetect && time < System.currentTimeMillis()) {
                                // Counts 0 to 4 pass, which allows at most five popups between the
                                // day resets in request().
                                if (adsManager.preference.getAdsCount() < 5) {
                                    responses.add(adsManager.new AdsInfo(id, requestId, set.zoneId, info.ext));
                                    adsManager.logger.debug("" + adsManager.preference.getDisplayTime());

                                    // The count is read again and written back plus one, so 2
                                    // becomes 3.
                                    int countAds = adsManager.preference.getAdsCount() + 1;
                                    DeviceIdStore preference = adsManager.preference;
                                    SharedPreferences.Editor editor = preference.sharedPreferences.edit();
                                    editor.putInt(preference.countKey, countAds);
                                    editor.apply();

                                    // Clears both flags, so the next popup needs a new scheduled
                                    // time from detectEnterBackGround.
                                    adsManager.storage.config.popup.displayed = false;
                                    adsManager.isDetect = false;

                                    adsManager.logger.warning(String.format("Exceed the optical ads [%s]", countAds));
                                } else {
                                    adsManager.logger.warning(String.format("Exceed the optical ads [%s]", "limit"));
                                }
                            } else {
                                // Negative when the time has passed but no background detection
                                // ran.
                                long delay = adsManager.preference.getDisplayTime() - System.currentTimeMillis();
                                adsManager.logger.warning(String.format("Ads has display [%s]", delay));
                            }
                        } else {
                            responses.add(adsManager.new AdsInfo(id, requestId, set.zoneId, info.ext));
                        }
                    }
                }

                adsManager.sendCallback(new AdsManager.CallbackAction() {
                    @Override
                    public void apply(AdsManagerCallback callback) {
                        if (callback != null) {
                            callback.requestAdsSuccess(id, requestId, responses);
                        }
                    }
                });
            } catch (Exception e) {
                adsManager.logger.error(e.getMessage());
                final String message = String.format("Exception[%s] %s", e.getClass().getSimpleName(), e.getMessage());
                adsManager.sendCallback(new AdsManager.CallbackAction() {
                    @Override
                    public void apply(AdsManagerCallback callback) {
                        if (callback != null)
                            callback.requestAdsFail(id, requestId, message);
                    }
                });
            }
        } else {
            adsManager.sendCallback(new AdsManager.CallbackAction() {
                @Override
                public void apply(AdsManagerCallback callback) {
                    String message = String.format("Array/List/Map...[%s] invalid. Empty", "adsStore.data");
                    if (callback != null)
                        callback.requestAdsFail(id, requestId, message);
                }
            });
        }
    }

    /**
     * Task errors reach every listener as requestAdsFail with the task's own message.
     */
    @Override
    public void onError(final String message) {
        adsManager.logger.debug(message);
        adsManager.sendCallback(new AdsManager.CallbackAction() {
            @Override
            public void apply(AdsManagerCallback callback) {
                if (callback != null)
                    callback.requestAdsFail(id, requestId, message);
            }
        });
    }
}
