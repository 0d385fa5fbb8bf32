/*
 * Holds the typical_news item of a NewsStack, filled by Gson and also Parcelable, though only url
 * goes through the parcel.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TypicalNews() : Parcelable {

    @SerializedName("category")
    @Expose
    val category: String? = null

    @SerializedName("id")
    @Expose
    val newsId: Long? = null

    @SerializedName("image")
    @Expose
    val image: String? = null

    @SerializedName("publish_date")
    @Expose
    val publishDate: String? = null

    @SerializedName("sapo")
    @Expose
    val sapo: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    constructor(parcel: Parcel) : this() {
        // Reads url back in the order writeToParcel wrote it, so every other field of the restored
        // copy stays null.
        url = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only url is written, so the Parcel constructor must read exactly this one string.
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypicalNews> {
        override fun createFromParcel(parcel: Parcel): TypicalNews {
            return TypicalNews(parcel)
        }

        override fun newArray(size: Int): Array<TypicalNews?> {
            return arrayOfNulls(size)
        }
    }

}
