/*
 * Gives a redirect's type, target url and title, each defaulting to an empty string.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class Redirect(
    val type: String = "",
    val url: String = "",
    val title: String = ""
)
