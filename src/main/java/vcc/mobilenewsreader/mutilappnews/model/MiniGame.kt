/*
 * Settings for a mini game; every property has a default, so no-argument construction works.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class MiniGame(
        val isOpen: Boolean = false,
        val linkWeb: String = "",
        val listDevice: String = "",
        val iconGame: String = "",
        val titleGame: String = "",
)
