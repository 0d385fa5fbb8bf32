/*
 * Carries a live-stream reaction reply as a code, a status and an optional result.
 */
package vcc.mobilenewsreader.mutilappnews.model

class ObjectReactionLiveStream {
    /**
     * The private setter keeps code outside this class from changing the value.
     */
    var code = 0
        private set

    var status = 0
        private set

    var result: ResultLive? = null
        private set
}
