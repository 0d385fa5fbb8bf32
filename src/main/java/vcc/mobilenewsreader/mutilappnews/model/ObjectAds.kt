/*
 * Groups optional ad and feature settings for the app, where SerializedName maps capitalized keys
 * such as Game, MiniGame, ButtonNaviHome, Footer and IsChangeTheme onto lowercase properties.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * UpdateApp has no default, so every constructor call must pass it, even as null.
 */
data class ObjectAds(
    val KOC: KOC? = null,

    @SerializedName("Game") val game: Game? = null,

    @SerializedName("MiniGame") val miniGame: MiniGame? = null,

    val isShowCloseAds: Boolean = false,

    val link_tarot: String? = null,

    private val isOpenKoc: Boolean = true,

    var UpdateApp: UpdateApp?,

    @SerializedName("ButtonNaviHome") var buttonNaviHome: ButtonNaviHome? = null,

    @SerializedName("Footer") val footer: List<String>? = null,

    @SerializedName("IsChangeTheme") val isChangeTheme: Boolean? = false
)
