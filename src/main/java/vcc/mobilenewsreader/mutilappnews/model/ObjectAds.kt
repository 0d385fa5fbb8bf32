package vcc.mobilenewsreader.mutilappnews.model

/**
 * Every field except UpdateApp has a default, so UpdateApp must always be passed. isOpenKoc is
 * private and cannot be read outside the class.
 */
data class ObjectAds(
    val KOC: KOC? = null,

    val Game: Game? = null,

    val MiniGame: MiniGame? = null,

    val isShowCloseAds: Boolean = false,

    val link_tarot: String? = null,

    private val isOpenKoc: Boolean = true,

    var UpdateApp: UpdateApp?,

    var ButtonNaviHome: ButtonNaviHome? = null,

    val Footer: List<String>? = null,

    val IsChangeTheme: Boolean? = false
)
