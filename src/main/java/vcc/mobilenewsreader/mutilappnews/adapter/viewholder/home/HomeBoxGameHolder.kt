/*
 * Shows a tabbed box of games. setData rebuilds one custom tab per Data type from the BoxGame and
 * routes grid item clicks to callback.onClickItemGame. Selecting a tab reads the same position in
 * tabList, pushes that type's listGameData into the single shared HomeListGameAdapter and colors
 * the tab title; unselecting resets the color. tabList and the tabs must stay in the same order,
 * because tab positions index directly into tabList.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.HomeListGameAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemBoxgameHomeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.home.BoxGame
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class HomeBoxGameHolder(
    val context: Context?, private val binding: ItemBoxgameHomeBinding,
    val callback: OnClickHomeListener,

    ) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One adapter serves every tab; switching tabs replaces its data.
     */
    private var listGameAdapter = HomeListGameAdapter(context, callback)
    var tabList = mutableListOf<Data>()
    var onClickItem: OnClickRecycleItem? = null

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        @SuppressLint("ResourceAsColor")
        override fun onTabSelected(tab: TabLayout.Tab) {
            // A tab whose entry or game list is empty, as judged by CommonUtils, is skipped: the
            // grid keeps the previous tab's games and this title is not colored, while
            // onTabUnselected has already grayed the previous tab.
            if (!CommonUtils.isNullOrEmpty(tabList[tab.position])
                && !CommonUtils.isNullOrEmpty(
                    tabList[tab.position].listGameData
                )
            ) {
                if(tabList[tab.position].listGameData != null){
                    tabList[tab.position].listGameData?.let { setDataListGame(it) }
                }
                setOnSelectView(binding.tabLayoutBoxGame, tab.position)
            }
        }

        @SuppressLint("ResourceAsColor")
        override fun onTabUnselected(tab: TabLayout.Tab) {
            setUnSelectView(binding.tabLayoutBoxGame, tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    init {
        binding.rvBoxGame.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
        binding.rvBoxGame.adapter = listGameAdapter
        binding.tabLayoutBoxGame.addOnTabSelectedListener(onTabSelectedListener)
    }

    fun setData(context: Context?, boxGame: BoxGame?) {
        try {
            tabList.clear()
            binding.tabLayoutBoxGame.removeAllTabs()

            boxGame?.types?.let {
                // tabList is filled before any tab is added, because adding the first tab to an
                // empty TabLayout selects it, and onTabSelected then reads tabList at position 0.
                tabList.addAll(it)
            }

            for (item in tabList) {
                val v = LayoutInflater.from(context).inflate(R.layout.item_tab_box_game, null)
                v.findViewById<AppCompatTextView>(R.id.tv_title_box_game)?.let {
                    it.text = item.name
                }
                binding.tabLayoutBoxGame.addTab(binding.tabLayoutBoxGame.newTab().setCustomView(v))
            }

            // The listener is replaced on every bind and forwards only the Data; the position is
            // dropped.
            listGameAdapter.setOnClickItem(object : OnClickRecycleItem {
                override fun onClickItem(data: Data, position: Int) {
                    callback.onClickItemGame(data)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDataListGame(data: List<Data>) {
        listGameAdapter.setData(data)
    }

    /**
     * Needs a non-null context, since the color is read through context!!.
     */
    fun setOnSelectView(tabLayout: TabLayout, pos: Int) {
        val tab = tabLayout.getTabAt(pos)
        tab?.customView?.let {
            it.findViewById<AppCompatTextView>(R.id.tv_title_box_game)?.let { tv ->
                tv.setTextColor(context!!.resources.getColor(R.color.color_app))
            }
        }
    }

    /**
     * Mirror of setOnSelectView using gray_2; also needs a non-null context.
     */
    fun setUnSelectView(tabLayout: TabLayout, pos: Int) {
        val tab = tabLayout.getTabAt(pos)
        tab?.customView?.let {
            it.findViewById<AppCompatTextView>(R.id.tv_title_box_game)?.let { tv ->
                tv.setTextColor(context!!.resources.getColor(R.color.gray_2))
            }
        }
    }

}
