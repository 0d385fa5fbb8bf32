/*
 * Shows a nullable list of Data items as rows, each bound by a HomeItemLastestHolder that receives
 * the click callback given at construction. onCreateViewHolder picks the row layout from a fixed
 * string check, and both branches build the same holder type from the inflated view and the
 * adapter's context.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeItemLastestHolder
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeLastestAdapter(
    private val context: Context,
    private val dataList: List<Data>?,
    private var mCallback: OnClickRecycleItem
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null list nothing is bound.
        if (dataList != null) {
            val data = dataList[position] ?: return
            (holder as HomeItemLastestHolder).setData(data, position, mCallback)
        }
    }

    /**
     * Rows are inflated with a null parent, which lint warns about, and this annotation silences
     * it. Without a parent, the root view's layout_ attributes from the XML are not applied.
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The check runs on a constant string, not a runtime value, to choose between the cafebiz
        // row layout and the default latest-news layout.
        if ("vcc.mobilenewsreader.kenh14".contains("cafebiz")) {
            //Set theo menu cafebiz.
            var view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_my_cafe_biz, null)
             return HomeItemLastestHolder(view, context)
        } else {
            var view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_lastest, null)
           return HomeItemLastestHolder(view, context)
        }
    }
}
