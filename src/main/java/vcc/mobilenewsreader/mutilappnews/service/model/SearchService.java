/*
 * Retrofit endpoint that POSTs a PostEntity as the request body to the relative path "search" and
 * emits the parsed RootSearchData through an RxJava 1 Observable.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.RootSearchData;
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity;

public interface SearchService {

    @POST("search")
    Observable<RootSearchData> getDataSearch(@Body PostEntity dataPost);

}
