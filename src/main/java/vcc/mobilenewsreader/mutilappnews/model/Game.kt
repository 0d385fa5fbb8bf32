/*
 * Holds game settings: an open flag, link strings, InfoGame entries and a version defaulting to 1.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class Game(val isOpenGame : Boolean = false,
                val link_home : String = "",
                val link_bxh : String = "",
                val link_thele : List<InfoGame>,
                val version_game : Int = 1)
