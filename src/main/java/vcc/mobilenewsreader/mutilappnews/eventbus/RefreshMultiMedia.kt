/*
 * Carries one Boolean, named fragmentNumber, fixed when the instance is created.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class RefreshMultiMedia(val fragmentNumber: Boolean)
