package vcc.mobilenewsreader.mutilappnews.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a device registration or a badge request: the unread count.
 */
public class ResponseRegister {
    @SerializedName("badge")
    private Integer badge;
    @SerializedName("deviceId")
    private String deviceId;

    public Integer getBadge() {
        return badge;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
