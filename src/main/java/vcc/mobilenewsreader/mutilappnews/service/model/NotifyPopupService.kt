/*
 * Declares Retrofit endpoints for the follow-suggestion popup: fetching a suggestion for an item,
 * reporting that the popup was closed, and loading related items for a topic. Each call returns an
 * RxJava 1 Observable whose value is wrapped in the shared BaseResponseNotifySetting envelope.
 */
package vcc.mobilenewsreader.mutilappnews.service.model

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

import vcc.mobilenewsreader.mutilappnews.model.FollowPopUpResponse
import vcc.mobilenewsreader.mutilappnews.model.NewsRelevantFromTopicResponse
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.BaseResponseNotifySetting
import vcc.mobilenewsreader.mutilappnews.model.request.REQClosePopup

interface NotifyPopupService {
    @GET("recommend/show")
    fun getSuggestFollowPopup(
        @Query("item-id") itemId: String,
        @Query("logging-only") logging: String?
    ): Observable<BaseResponseNotifySetting<FollowPopUpResponse>>

    /**
     * The REQClosePopup body is serialized by the converter the Retrofit instance was built with,
     * and the reply is read with the same envelope type as the show call.
     */
    @POST("recommend/reject")
    fun setClosePopup(@Body body: REQClosePopup): Observable<BaseResponseNotifySetting<FollowPopUpResponse>>

    /**
     * The Int topic id is written into the query string as its decimal text.
     */
    @GET("relevant/items")
    fun getNewsRelevant(@Query("topic-id") topicId: Int): Observable<BaseResponseNotifySetting<NewsRelevantFromTopicResponse>>
}
