/*
 * Declares the Retrofit endpoints the reader uses for content: listings, details, search, tags,
 * menus, quizzes, cars, livestreams, recommendations, AI suggestions and summaries, view counts
 * and news stacks. Most calls POST a shared PostEntity body and return an RxJava Observable that
 * sends the request when subscribed. A few take query parameters, form fields or a Gson JsonObject
 * instead. The Call-returning methods suit code that executes or enqueues requests directly rather
 * than subscribing.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse;
import vcc.mobilenewsreader.mutilappnews.model.ListStackResponse;
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse;
import vcc.mobilenewsreader.mutilappnews.model.NewRespone;
import vcc.mobilenewsreader.mutilappnews.model.PopupTime;
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData;
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar;
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiRollOutStatus;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSuggestionObject;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSummaryObject;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.VideoHomeRelation;
import vcc.mobilenewsreader.mutilappnews.model.home.AbsModel;
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem;
import vcc.mobilenewsreader.mutilappnews.model.home.NewsStackResponse;
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream;
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream;
import vcc.mobilenewsreader.mutilappnews.model.menu.CategoriesBoxResponse;
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel;
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity;
import vcc.mobilenewsreader.mutilappnews.model.trend.NewsTagTrendingResponse;
import vcc.mobilenewsreader.mutilappnews.model.trend.SearchKeyWordResponse;
import vcc.mobilenewsreader.mutilappnews.model.trend.TagTrendingSuggestResponse;
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse;
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone;
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysisResponse;
import vcc.mobilenewsreader.mutilappnews.model.views.TotalViewsResponse;
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataAllQuiz;
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataQuiz;

public interface NewService {
    @POST("lastest-news-paging")
    Observable<NewRespone> getNewData(@Body PostEntity postEntity);

    /**
     * Shares the recommender path with getRelationNoPage; this one pages with pageSize and pageId,
     * while the other sends limit. Int parameters are always in the query, but a null String such
     * as customerid is left out.
     */
    @GET("recommender")
    Observable<NewsRelationData> getRelationPage(@Query("customerid") String customerid, @Query("boxid") int boxid,
                                                 @Query("deviceid") String deviceid, @Query("itemid") String itemId, @Query("pageSize") int pageSize
            , @Query("pageId") int pageId);

    @GET("recommender")
    Observable<NewsRelationData> getRelationNoPage(@Query("customerid") String customerid, @Query("boxid") int boxid,
                                                   @Query("deviceid") String deviceid, @Query("itemid") String itemId, @Query("limit") int limit);

    /**
     * Unlike the article recommender calls, no itemid is sent here; only customer, box, device and
     * limit go in the query.
     */
    @GET("recommender/video")
    Observable<VideoHomeRelation> getVideoRelationHome(@Query("customerid") String customerid, @Query("boxid") int boxid,
                                                       @Query("deviceid") String deviceid, @Query("limit") int limit);

    @POST("video/zone")
    Observable<MenuZoneRespone> getVideoZoneChannel(@Body PostEntity postEntity);

    @POST("zone")
    Observable<NewRespone> getZone(@Body PostEntity postEntity);

    @POST("search")
    Observable<RootSearchData> getDataSearch(@Body PostEntity postEntity);

    @POST("home")
    Observable<HomeItem> getHome(@Body PostEntity postEntity);

    /**
     * Wrapping the body in Response exposes status code and headers, and with the RxJava adapter a
     * non-2xx status arrives as a value rather than an error, so subscribers must check
     * isSuccessful themselves.
     */
    @POST("detail-native")
    Observable<Response<Object>> getNewsDetailNative(@Body PostEntity postEntity);

    @POST("detail")
    Observable<DetailNews> getDetailData(@Body PostEntity postEntity);

    @POST("tag")
    Observable<TrendResponse> getTagData(@Body PostEntity postEntity);

    @POST("thread-news")
    Observable<TrendResponse> getThreadNews(@Body PostEntity postEntity);

    @POST("topic-news")
    Observable<TrendResponse> getTopicData(@Body PostEntity postEntity);

    @POST("get-tag-trending-suggest")
    Observable<TagTrendingSuggestResponse> getTagTrendingSuggest(@Body PostEntity postEntity);

    @POST("get-news-tag-trending")
    Observable<NewsTagTrendingResponse> getNewsTagTrending(@Body PostEntity postEntity);

    @POST("menu")
    Observable<CategoriesBoxResponse> getCategories(@Body PostEntity postEntity);

    @POST("box-mycafebiz")
    Observable<MyCafeBizResponse> getBoxMyCafeBiz(@Body PostEntity postEntity);

    @POST("get-notify")
    Observable<BreakingModel> getBreakingNews(@Body PostEntity postEntity);

    @POST("config")
    Observable<ConfigNewsResponse> getConfigNews(@Body PostEntity postEntity);

    @POST("quiz-detail")
    Observable<DataQuiz> getDetailQuiz(@Body PostEntity postEntity);

    @POST("quiz-other-paging")
    Observable<DataAllQuiz> getAllListQuiz(@Body PostEntity postEntity);

    @POST("news-relation-detail-ext")
    Observable<RelationByTag> getRelationNews(@Body PostEntity postEntity);

    @POST("car/company")
    Observable<ListCar> getlistCar(@Body PostEntity postEntity);

    @POST("car/price")
    Observable<DetailCar> getDetailCar(@Body PostEntity postEntity);

    @POST("video/live-embed-set")
    Observable<VideoLivestream> getModuleLivestream(@Body PostEntity postEntity);

    /**
     * Emits the body as a String, which needs a converter able to produce String.
     */
    @POST("type-magazine")
    Observable<String> getTypeMagazine(@Body PostEntity postEntity);

    /**
     * keys is marked encoded, so its value goes into the URL verbatim and must already be
     * percent-encoded; key_ims3 is encoded by Retrofit as usual.
     */
    @GET("api/vda/cms/v1/video")
    Observable<VideoAnalysisResponse> getVideoAnalysis(@Query(value = "keys", encoded = true) String value, @Query("key_ims3") String valueTwo);

    @GET("abtesing")
    Observable<AbsModel> getAbsTesting(@Query("did") String did);

    /**
     * Shares the relative path config with getConfigNews, but uses GET with the query parameters
     * n, os and v instead of a POST body.
     */
    @GET("config")
    Observable<PopupTime> getTimePopup(@Query("n") String n, @Query("os") String os, @Query("v") String v);

    /**
     * The token travels in the X-Signature header, and a null token drops the header.
     * getAiSuggestion2 hits the same path but returns a Call, usable with execute for a
     * synchronous result.
     */
    @POST("get_suggestion")
    Observable<AiSuggestionObject> getAiSuggestion(@Header("X-Signature") String token, @Body JsonObject jsonObject);

    @POST("get_suggestion")
    Call<AiSuggestionObject> getAiSuggestion2(@Header("X-Signature") String token, @Body JsonObject jsonObject);

    /**
     * Follows the same pattern of a signed header plus a JsonObject body as the suggestion calls.
     */
    @POST("get_rollout_status")
    Observable<AiRollOutStatus> getStatusAi(@Header("X-Signature") String token, @Body JsonObject jsonObject);

    @GET("live-comment-guest/counter")
    Observable<ReactionLiveStream> getReactionLiveStream(@Query("live-id") String liveId);

    /**
     * Sends a form-encoded body rather than JSON; a null argument omits its field, and a non-null
     * isInclude is written as true or false.
     */
    @FormUrlEncoded
    @POST("viewsnet-api/viewsnews/total-views")
    Observable<TotalViewsResponse> getTotalViews(@Field("news_ids") String newsIds, @Field("code") String event, @Field("include_24h") Boolean isInclude);

    /**
     * Summaries have only a Call variant, so callers run it with execute or enqueue instead of
     * subscribing.
     */
    @POST("get_summary")
    Call<AiSummaryObject> getAiSummary2(@Header("X-Signature") String token, @Body JsonObject jsonObject);

    @POST("search-by-tag")
    Observable<SearchKeyWordResponse> searchByTag(@Body PostEntity postEntity);

    /**
     * Posts a raw Gson JsonObject and returns one, so no model class fixes the shape of the
     * request or the response.
     */
    @POST("encrypter")
    Observable<JsonObject> formatLink(@Body JsonObject jsonObject);

    /**
     * Both news-collection calls are GETs: this one sends a single id, while getNewsStacks sends
     * top, tags, device_id and uid as query parameters.
     */
    @GET("mlbigdata/news_rec/kenh14/news_collection/get_newslist")
    Observable<ListStackResponse> getListNewsStacks(@Query("id") int id);

    @GET("mlbigdata/news_rec/kenh14/news_collection/get_playlist")
    Observable<NewsStackResponse> getNewsStacks(@Query("top") int top,
                                                @Query("tags") int tags,
                                                @Query("device_id") String deviceId,
                                                @Query("uid") String uid);
}
