/*
 * Declares the Retrofit calls for push notifications: registration, badge count, listing, marking
 * read, clearing, on/off status and livestream info. Most results come wrapped in BaseResult, and
 * registration also has a Call variant for direct execution.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti;
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult;
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject;
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationResponse;
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationStatus;
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify;
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi;
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister;

public interface NotifyService {
    @POST("register")
    Observable<BaseResult<ResponseRegister>> registerNotify(@Body RegisterNotify notify);

    @POST("register")
    Call<BaseResult<ResponseRegister>> registerNotify2(@Body RegisterNotify notify);

    @GET("count-unseen")
    Observable<BaseResult<ResponseRegister>> requestNumberBadge();

    /**
     * afterCursor and limit go in the query while the body is sent separately; a null cursor is
     * left out of the query.
     */
    @POST("list")
    Observable<NotificationResponse> requestNotiListMore(@Query("afterCursor") String afterCursor, @Query("limit") int limit, @Body JSONObject body);

    /**
     * The string array is the body and type a header; the Response wrapper delivers non-2xx
     * statuses as values for the caller to check.
     */
    @POST("mark-read")
    Observable<Response<BaseResult<DataObject>>> requestMarkRead(@Header("type") String type, @Body String[] body);

    @POST("clear")
    Observable<BaseResult<DataObject>> requestNotiLogOut(@Body RequestClearNotifi body);

    /**
     * Both live-info calls share one path and differ only in sending newsID or liveID.
     */
    @GET("live-info")
    Observable<CardDataLiveStreamNoti> getDataLiveStream(@Query("newsID") String newsID);

    @GET("live-info")
    Observable<CardDataLiveStreamNoti> getDataLiveStreamPostId(@Query("liveID") String liveID);

    /**
     * The new state is sent only as the is-notify header, with the int converted to text and no
     * request body.
     */
    @POST("status")
    Observable<BaseResult<NotificationStatus>> changeStatusNoti(@Header("is-notify") int changeStatus);
}
