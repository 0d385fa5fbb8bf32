package vcc.mobilenewsreader.mutilappnews.model

/**
 * The shop chat entry the web page asked for (its type), kept for the whole app.
 */
class ShopChatItem private constructor() {
    var type: String? = null
        private set

    fun setDataShopChat(type: String?) {
        this.type = type
    }

    companion object {
        private val instance = ShopChatItem()

        fun newInstance(): ShopChatItem = instance
    }
}
