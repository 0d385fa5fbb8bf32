package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.SubZone

/**
 * A page of a zone or of the latest news, with the zone's sub-zones.
 */
data class NewRespone(
    @SerializedName("Data") val lstDataItem: List<Data>? = null,
    @SerializedName("SubZones") val subZones: List<SubZone>? = null
)
