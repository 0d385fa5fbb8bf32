/*
 * Single-method listener that reports the list position of a clicked item.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

interface onCLickItemRelationQuiz {
    fun onCLickItem(position: Int)
}
