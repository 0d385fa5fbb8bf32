/*
 * Parcelable image record whose source, original image and size are all nullable, so it can travel
 * in a Bundle.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Img(

    var src : String? = null,
    var original_img : String? = null,
    var size : Size? = null
) : Parcelable
