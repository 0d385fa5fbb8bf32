/*
 * Holds a mutable, nullable width and height that Parcelize makes Parcelable.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Size(
    var width: Int? = null,
    var height: Int? = null,
) : Parcelable
