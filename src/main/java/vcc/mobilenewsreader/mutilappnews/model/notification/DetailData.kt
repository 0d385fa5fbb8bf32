/*
 * Gson fills this from the data object of a notification (NotificationFirebase.data). Every key is
 * optional, and a missing key leaves its field null. The fields are var, so code can change them
 * after parsing.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Extension

/**
 * What a notification opens: its type, the article data and extras.
 */
data class DetailData(
    @SerializedName("type") var type: Int? = null,
    @SerializedName("customData") var customData: CustomData? = null,
    @SerializedName("extension") var extension: Extension? = null
) {
    /**
     * The article part of the payload: an id, a url and display fields, all read as strings except
     * subType.
     */
    data class CustomData(
        @SerializedName("id") var id: String? = null,
        @SerializedName("url") var url: String? = null,
        @SerializedName("displayType") var displayType: String? = null,
        @SerializedName("newsType") var newsType: String? = null,
        @SerializedName("subType") var subType: Int? = null,
        @SerializedName("subTitle") var subTitle: String? = null,
        @SerializedName("footer") var footer: Footer? = null
    )
}
