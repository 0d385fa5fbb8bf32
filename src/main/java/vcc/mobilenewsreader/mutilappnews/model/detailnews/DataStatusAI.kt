/*
 * Holds the rollout flag, false when constructed without an argument.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

data class DataStatusAI(
    @SerializedName("rollout_status")
    val rollout_status: Boolean = false
)
