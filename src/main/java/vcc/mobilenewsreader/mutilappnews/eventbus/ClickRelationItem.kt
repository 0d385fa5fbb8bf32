/*
 * Carries one Int, posTab, fixed when the instance is created.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ClickRelationItem(val posTab: Int)
