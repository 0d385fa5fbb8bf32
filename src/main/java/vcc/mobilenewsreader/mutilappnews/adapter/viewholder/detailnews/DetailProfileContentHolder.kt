/*
 * Binds a profile block to views looked up once by id in the constructor and reused on every bind.
 * item.img is loaded into the photo, name and main info are set directly, and the profileInfo
 * entries are joined one per line.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * A profile box: photo, name, main line and one line per extra info item.
 */
class DetailProfileContentHolder(view: View, val context: Context) : RecyclerView.ViewHolder(view) {
    private val imgProfile: ImageView = view.findViewById(R.id.img_profile)
    private val tvName: TextView = view.findViewById(R.id.tv_profile_name)
    private val tvMainInfo: TextView = view.findViewById(R.id.tv_profile_main_info)
    private val tvInfo: TextView = view.findViewById(R.id.tv_profile_info)

    fun setData(item: ChildNewsDetailNative) {
        ImageUtils.loadGlide(context, item.img, imgProfile)
        tvName.text = item.profileName
        tvMainInfo.text = item.profileMainInfo
        // Example: ["A","B"] shows as A and B on two lines. A null list shows an empty text and,
        // by the next line, the view is hidden.
        tvInfo.text = item.profileInfo?.joinToString("\n") ?: ""
        tvInfo.visibility = if (item.profileInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
