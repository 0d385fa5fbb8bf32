/*
 * Declares Retrofit POST calls for video lists, zone videos, playlists, full video details and
 * multimedia, each sending a PostEntity body and returning an RxJava Observable.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity;
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone;
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse;
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone;
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.DataPlayList;

public interface VideoService {
    /**
     * path fills {path} and is URL-encoded, so a slash inside it becomes %2F instead of adding a
     * segment.
     */
    @POST("video/{path}")
    Observable<VideoResponse> getListVideo(@Path(value = "path") String path, @Body PostEntity postEntity);

    @POST("video/video-in-zone")
    Observable<ZoneVideoRespone> getListZoneVideo(@Body PostEntity entity);

    @POST("playlist/detail")
    Observable<DataPlayList> getListPlaylist(@Body PostEntity entity);

    @POST("video/detail")
    Observable<FullVideoRespone> getListFullVideo(@Body PostEntity entity);

    @POST("multimedia")
    Observable<VideoResponse> getListMultiMediaVideo(@Body PostEntity entity);
}
