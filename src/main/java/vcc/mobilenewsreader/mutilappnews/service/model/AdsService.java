/*
 * Declares Retrofit GET calls for general, video and audio ads, each built from caller-supplied
 * query parameters and returned as an RxJava Observable.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.ads.ResponseApiAds;
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds;

public interface AdsService {
    /**
     * Map values are sent without further URL encoding, so callers must encode them first.
     */
    @GET("app")
    Observable<ResponseApiAds> requestAds(@QueryMap(encoded = true) HashMap<String, String> queryParams);

    @GET("video/app")
    Observable<ResponseVideoAds> requestAdsVideo(@QueryMap(encoded = true) HashMap<String, String> queryParams);

    @GET("audio/app")
    Observable<ResponseVideoAds> requestAdsAudio(@QueryMap(encoded = true) HashMap<String, String> queryParams);
}
