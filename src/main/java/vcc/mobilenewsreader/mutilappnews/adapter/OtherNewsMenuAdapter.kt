/*
 * Binds a list of Childs entries, which may be null, to menu rows. Each row is built from
 * ItemOtherNewsMenuBinding and filled by OtherNewsMenuHolder with the context, the position and
 * the menu listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.OtherNewsMenuHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemOtherNewsMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.Childs

class OtherNewsMenuAdapter(private val context: Context, private val listData: List<Childs>?, private val mListenner: OnMenuListenener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as empty. So onBindViewHolder, which asserts that the list is
        // non-null, is only reached when items exist.
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item=listData!![position]
        (holder as OtherNewsMenuHolder).setData(item,context,position,mListenner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding=ItemOtherNewsMenuBinding.inflate(LayoutInflater.from(context),parent,false)
        return OtherNewsMenuHolder(binding)
    }
}
