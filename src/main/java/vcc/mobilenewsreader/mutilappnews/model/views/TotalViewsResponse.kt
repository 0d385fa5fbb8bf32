package vcc.mobilenewsreader.mutilappnews.model.views

import com.google.gson.annotations.SerializedName

/**
 * Total views of articles.
 */
data class TotalViewsResponse(
    @SerializedName("data") var data: ArrayList<DataTotalViews>? = null
)
