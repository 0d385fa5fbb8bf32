/*
 * Feeds a RecyclerView of news items whose last entry may be a load-more footer. Each Data item
 * picks its row kind through typeData: 1 builds a FooterHolder and any other value builds a
 * StandardNewsHolder. Only standard rows get data bound. The click listener and page ID are set
 * from outside and passed to each bound row together with sendlog.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.model.Data

class   LatestNewAdapter(private var context: Context, private val listData: MutableList<Data?>, private var tagName: String?): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var onClickItemLatestNew: OnClickItemLatestNew? = null
    private var pageID:String?=null
    var sendlog=false
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        val data:Data? = listData[position]
        // A null entry or a null typeData throws here, so every item in listData needs both.
        return data?.typeData!!
    }

    /**
     * Removes the last item only when it is the footer (typeData 1). The list is changed in place
     * without a notify call, so the caller refreshes the view afterwards.
     */
    fun hideFooter(){
        if(listData.size>0){
            val item: Data?=listData[listData.size-1]
            if(item!=null&&item.typeData==1){
                listData.removeAt(listData.size-1)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is StandardNewsHolder->{
                // setOnClickItemLatestNew must run before the first bind, or the assertion throws.
                // An unset pageID reaches the holder as the text "null".
                holder.setData(listData[position]!!, onClickItemLatestNew!!, position, false,pageID.toString(),sendlog)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        when(viewType){
            // view type 1 is the load-more footer
            1->{
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false)
                return FooterHolder(view, context)
            }else ->{
                var binding=ItemNewsBinding.inflate(inflater,parent,false)
                return StandardNewsHolder(binding, context,tagName)
            }
        }
    }

    fun setOnClickItemLatestNew(onClickItemLatestNew: OnClickItemLatestNew) {
        this.onClickItemLatestNew = onClickItemLatestNew
    }

    fun setPageId(pageID:String){
        this.pageID=pageID
    }
}
