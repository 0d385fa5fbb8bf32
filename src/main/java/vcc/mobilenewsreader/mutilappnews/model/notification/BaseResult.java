/*
 * A generic Gson envelope for notification answers. Gson fills result as T only when it is given
 * the full generic type, such as through a TypeToken. Fields are boxed, so any key missing from
 * the JSON reads as null, not 0.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the notification server's answers: status, code, message and the result.
 */
public class BaseResult<T> {
    @SerializedName("status")
    private Integer status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private T result;

    public Integer getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
