/*
 * Message type built with an Int position; it declares no properties.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ChangeLoadVideoMutilMedia(position: Int)
