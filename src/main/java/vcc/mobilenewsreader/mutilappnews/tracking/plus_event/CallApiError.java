/*
 * Reports a failed API call. The constructor tags the event with the error-URL event id, and
 * createExtras nests the status and message under a response object beside the request URL. params
 * adds the user id and a timestamp page load id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class CallApiError extends BaseData {
    public String url;
    public String msg;
    public int status;

    public CallApiError(String userId, int status, String url, String msg) {
        super(Data.Event.ACTION_ERROR_URL.getId());
        this.userId = userId;
        this.url = url;
        this.msg = msg;
        this.status = status;
    }

    @Override
    public void createExtras() {
        // For status 404 this yields {"request": url, "response": {"status": 404, "code": "-1",
        // "message": msg}}, where code is always the string "-1".
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject jsonObject1 =new JSONObject();
            jsonObject1.put("status",status);
            jsonObject1.put("code","-1");
            jsonObject1.put("message",msg);
            jsonObject.put("request", url);
            jsonObject.put("response", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after the try, so if a put throws, the partly filled object is still added.
        addExtra(jsonObject.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setPageLoadId(System.currentTimeMillis());
        builder.setLogType(1);
        builder.setUserId(userId);
        return builder;
    }
}
