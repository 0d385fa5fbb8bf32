package vcc.mobilenewsreader.mutilappnews.model

import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream

/**
 * Counters of a livestream pushed over the socket.
 */
data class DataSocket(
    val live_id: String? = null,
    val comment_counter: Int? = null,
    val react_counter: ReactionLiveStream.ReactCounter? = null
)
