/*
 * Wraps the rollout status object read from the serialized "data" key.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

class AiRollOutStatus(
    @SerializedName("data")
    var data: DataStatusAI? = null
)
