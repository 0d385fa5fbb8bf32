/*
 * Models a live stream reaction response: code, status and message, then one ResultReaction per
 * live stream carrying its comment count and a ReactCounter, which holds a total and a list of
 * ReactCounterList entries.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReactionLiveStream {
    @SerializedName("code")
    @Expose
    val code: Int? = null

    @SerializedName("status")
    @Expose
    val status: Int? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    /**
     * Starts as an empty list, so reading it needs no null check when the result key is absent.
     */
    @SerializedName("result")
    @Expose
     var lstResult: MutableList<ResultReaction> = mutableListOf()


    class ResultReaction{
        @SerializedName("live_id")
        @Expose
        var liveId: String? = null

        @SerializedName("comment_counter")
        @Expose
        var comment_counter: Int?= null

        @SerializedName("react_counter")
        @Expose
        val  reactCounter: ReactCounter? = null

    }

    class  ReactCounter {
        @SerializedName("total")
        @Expose
        val total: Int? =null




        @SerializedName("reactCounterList")
        @Expose
        val reactCounterList: MutableList<ReactCounterList>  = mutableListOf()
    }

    class ReactCounterList {
        @SerializedName("count")
        @Expose
        val count: Int? =null

        /**
         * The Kotlin names id and url drop the armorial_ prefix of their JSON keys.
         */
        @SerializedName("armorial_id")
        @Expose
        val id: Int? =null

        @SerializedName("armorial_url")
        @Expose
        val url: String? =null

    }

}
