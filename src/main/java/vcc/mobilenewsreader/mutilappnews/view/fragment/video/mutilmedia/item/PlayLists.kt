/*
 * Gson model for one playlist entry; each property is read from the capitalised JSON key named in
 * its annotation.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * property null.
 */
data class PlayLists(
    @SerializedName("Avatar") val avatar: String,
    @SerializedName("CountVideo") val countVideo: Int,
    @SerializedName("DistributionDate") val distributionDate: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Order") val order: Int,
    @SerializedName("Status") val status: Int,
    @SerializedName("Url") val url: String,
    @SerializedName("ZoneId") val zoneId: Int
)
