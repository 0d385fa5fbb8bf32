/*
 * Declares Retrofit endpoints for notification settings: two GET calls read the enabled categories
 * and the followed topics, and two POST calls send changed selections back. Reads and writes are
 * separate requests, and nothing here ties an update to a fresh read. All four return RxJava 1
 * Observables wrapped in BaseResponseNotifySetting.
 */
package vcc.mobilenewsreader.mutilappnews.service.model

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import rx.Observable

import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.BaseResponseNotifySetting
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.RequestFollowTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.ResponseTopic

interface NotifySettingService {

    @GET("categories/enable")
    fun getNotifyEnable(): Observable<BaseResponseNotifySetting<ResponseCategoryNotify>>

    @GET("topics/following")
    fun getTopicFollowing(): Observable<BaseResponseNotifySetting<ResponseTopic>>

    /**
     * The Any type argument means the reply payload is not mapped to a specific model; callers can
     * rely only on the envelope fields.
     */
    @POST("categories/enable/update")
    fun updateNotifyEnable(@Body body: RequestUpdateCategoryNotify): Observable<BaseResponseNotifySetting<Any>>

    /**
     * Like the category update, this sends the whole RequestFollowTopic as a JSON body and leaves
     * the reply payload untyped.
     */
    @POST("topics/update")
    fun updateTopicFollowing(@Body body: RequestFollowTopic): Observable<BaseResponseNotifySetting<Any>>
}
