/*
 * Fetches configuration as an RxJava Observable from a fixed path whose leading slash replaces any
 * base-URL path.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import retrofit2.http.GET;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse;

public interface ConfigService {
    @GET("/api_v2/menu/75.html")
    Observable<ConfigResponse> getConfig();
}
