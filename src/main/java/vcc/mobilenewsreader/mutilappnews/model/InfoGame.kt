/*
 * Holds three read-only text strings, each starting empty.
 */
package vcc.mobilenewsreader.mutilappnews.model

class InfoGame() {
    val text_html : String = ""
    val text_sub : String = ""
    val text_note : String = ""
}
