/*
 * Wraps the home top bar layout. The init block inflates it into this LinearLayout, looks up each
 * view once, and wires every click to the matching OnClickCustomTopBar method through the nullable
 * callBack. Taps made before setCallBack is called, or after it is set to null, therefore do
 * nothing. The show methods only make views visible, and nothing in this class hides them again.
 */
package vcc.mobilenewsreader.libs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * Top bar of the home screen: logo (reload home), "news" button, and the KOC, game and mini-game
 * entries, which stay hidden until the config turns them on. Clicks go to [OnClickCustomTopBar].
 */
class CustomTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Read when a view is tapped, so a callback set after init still gets the clicks from the
     * listeners wired in init.
     */
    private var callBack: OnClickCustomTopBar? = null
    private val imgLogo: ImageView
    private val tvNews: TextView
    private val imgKoc: ImageView
    private val imgGame: ImageView
    private val llMiniGame: View
    private val imgMiniGame: ImageView
    private val tvMiniGame: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_top_bar, this, true)
        imgLogo = findViewById(R.id.img_top_bar_logo)
        tvNews = findViewById(R.id.tv_top_bar_news)
        imgKoc = findViewById(R.id.img_top_bar_koc)
        imgGame = findViewById(R.id.img_top_bar_game)
        llMiniGame = findViewById(R.id.ll_top_bar_mini_game)
        imgMiniGame = findViewById(R.id.img_top_bar_mini_game)
        tvMiniGame = findViewById(R.id.tv_top_bar_mini_game)
        // The logo reloads home, the KOC icon calls onClickTopBar and the game icon calls
        // onClickTopBar2. The whole mini-game row, not just its icon, calls onClickGameWc.
        imgLogo.setOnClickListener { callBack?.onClickReloadHome() }
        tvNews.setOnClickListener { callBack?.onClickNews() }
        imgKoc.setOnClickListener { callBack?.onClickTopBar() }
        imgGame.setOnClickListener { callBack?.onClickTopBar2() }
        llMiniGame.setOnClickListener { callBack?.onClickGameWc() }
    }

    fun setCallBack(callBack: OnClickCustomTopBar?) {
        this.callBack = callBack
    }

    fun show() {
        visibility = View.VISIBLE
    }

    // Brings the bar back after a popup opened over the home screen.
    fun openTopBar() {
        show()
    }

    fun showKOC() {
        imgKoc.visibility = View.VISIBLE
    }

    fun showGame(versionGame: Int) {
        imgGame.visibility = View.VISIBLE
        // The version is kept in the view's tag, so code holding the view can read it back.
        imgGame.tag = versionGame
    }

    fun showMiniGame(iconGame: String?, titleGame: String?) {
        llMiniGame.visibility = View.VISIBLE
        tvMiniGame.text = titleGame ?: ""
        ImageUtils.loadGlide(context, iconGame, imgMiniGame)
    }
}
