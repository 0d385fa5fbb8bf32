/*
 * Parcelable row of Img entries, where row and img default to null but firstLog defaults to false.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Imgarr (

    var row : Int?  = null,
    var img : ArrayList<Img>? = null,
    var firstLog: Boolean? = false
) : Parcelable
