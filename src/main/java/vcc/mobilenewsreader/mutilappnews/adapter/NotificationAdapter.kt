/*
 * Lists notifications in a RecyclerView and picks each row's layout from the item's displayType
 * string. getItemViewType maps that string to one of the two companion constants.
 * onCreateViewHolder turns the constant, together with the build flavor, into a holder.
 * onBindViewHolder hands the item, its position, the shared click listener and sendLog to
 * whichever holder type it receives.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.BuildConfig
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.NotifyNewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.NotifyNewKenh14Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.NotifyTypeOneHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.NotifyTypeTwoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewNotiKenh14Binding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotiBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeOneBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeTwoBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification

class NotificationAdapter (
    private val context: Context,
    private val listData: List<DataNotification>,
    private val onClickListener: OnClickNotifyListenener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_NOTIFY_DISPLAY_ONE = 1
        const val ITEM_NOTIFY_DISPLAY_TWO = 2
    }

    /**
     * Read on every bind, so a change only reaches rows that are bound after it.
     */
    var sendLog: Boolean = false

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Because of getOrNull and the safe calls, an out-of-range position or any null along the
        // chain falls through to the else branch. For example, displayType "1" gives 2, while "0",
        // "2" or null all give 1.
        val data: DataNotification? = listData.getOrNull(position)
        return when (data?.data?.customData?.displayType) {
            "0" -> ITEM_NOTIFY_DISPLAY_ONE
            "1" -> ITEM_NOTIFY_DISPLAY_TWO
            else -> ITEM_NOTIFY_DISPLAY_ONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listData[position]
        // The branches match the holder classes that onCreateViewHolder builds for the two display
        // types. A FooterHolder matches none of them and is left unbound.
        when (holder) {
            is NotifyNewHolder -> {
                holder.setData(item, position, onClickListener, sendLog)
            }
            is NotifyTypeTwoHolder -> {
                holder.setData(item, position, onClickListener, sendLog)
            }
            is NotifyTypeOneHolder -> {
                holder.setData(item, position, onClickListener, sendLog)
            }
            is NotifyNewKenh14Holder -> {
                holder.setData(item, position, onClickListener, sendLog)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Display type one gets a flavor-specific layout. Flavor names are compared ignoring
            // case. Any flavor other than the two named here falls back to the generic type-one
            // layout.
            ITEM_NOTIFY_DISPLAY_ONE -> {
                // layout depends on the build flavor
                if (BuildConfig.FLAVOR.equals("cafef", true)) {

                    val binding = ItemNotiBinding.inflate(inflater, parent, false)
                    NotifyNewHolder(binding, context)
                } else if (BuildConfig.FLAVOR.equals("kenh14", true)) {
                    val binding = ItemNewNotiKenh14Binding.inflate(inflater, parent, false)
                    NotifyNewKenh14Holder(binding, context)
                } else {

                    val binding = ItemNotifyDisplaytypeOneBinding.inflate(inflater, parent, false)
                    NotifyTypeOneHolder(binding, context)
                }

            }
            ITEM_NOTIFY_DISPLAY_TWO -> {
                val binding = ItemNotifyDisplaytypeTwoBinding.inflate(inflater, parent, false)
                NotifyTypeTwoHolder(binding, context)
            }
            else -> {
                val view: View =
                    LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
                FooterHolder(view, context)
            }
        }
    }

}
