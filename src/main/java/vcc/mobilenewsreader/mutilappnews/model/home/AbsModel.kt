/*
 * A Gson model of the A/B testing answer, with the app's home-page group nested under abs_testing.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName

/**
 * A/B testing groups of the app.
 */
data class AbsModel(
    @SerializedName("abs_testing") val absTesting: AbsTesting? = null
) {
    data class AbsTesting(
        @SerializedName("home") val home: String? = null
    )
}
