/*
 * Every property has a default, so Challenge() needs no arguments.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class Challenge(
    val redirect: Redirect? = null,
    val editProfile: Boolean = false,
    val login: Boolean = false
)
