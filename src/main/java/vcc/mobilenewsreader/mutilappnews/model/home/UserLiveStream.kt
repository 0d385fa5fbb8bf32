/*
 * Holds a live stream user's profile as Gson reads it: identity and display strings stay nullable,
 * while flags, types and counts are primitives that default to false or 0 when their keys are
 * absent.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserLiveStream {
    @SerializedName ("id")
    @Expose
    var id: String? = null

    @SerializedName ("user_name")
    @Expose
    var user_name: String? = null

    @SerializedName ("verifyAccount")
    @Expose
    var verifyAccount:Boolean = false

    @SerializedName ("avatar")
    @Expose
    var avatar: String? =null

    @SerializedName ("full_name")
    @Expose
    var full_name: String? =null

    @SerializedName ("type")
    @Expose
    var type:Int =0

    @SerializedName ("channel_id")
    @Expose
    var channel_id: Int =0

    @SerializedName ("lotuser_image")
    @Expose
    var lotuser_image: String? = null

    @SerializedName ("lotuser_type")
    @Expose
    var lotuser_type:Int =0

    @SerializedName ("follow")
    @Expose
    var follow: Int = 0

    /**
     * Kept as a key apart from follow; both are plain Ints, not Booleans.
     */
    @SerializedName("is_follow")
    @Expose
    var is_follow: Int = 0

}
