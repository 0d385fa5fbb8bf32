/*
 * Holds a server response of an id, a code and a list of TypicalNews read by Gson; the Parcelable
 * methods pass nothing, so a copy rebuilt from a parcel has every field null.
 */
package vcc.mobilenewsreader.mutilappnews.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.home.TypicalNews

class ListStackResponse() : Parcelable {

    @Expose
    @SerializedName("id")
    val id: Int? = null

    @Expose
    @SerializedName("code")
    val code: Int? = null


    /**
     * Only field declared var, so it can be replaced after parsing.
     */
    @Expose
    @SerializedName("data")
    var data: List<TypicalNews>? = null


    // Fields are not restored from the parcel.
    constructor(parcel: Parcel) : this() {

    }

    // Fields are not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR; each call builds a fresh empty instance,
     * and arrays start filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ListStackResponse> {
        override fun createFromParcel(parcel: Parcel): ListStackResponse {
            return ListStackResponse(parcel)
        }

        override fun newArray(size: Int): Array<ListStackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
