/*
 * Carries a String payload named data, which may be null.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class SocketLive(val data: String?)
