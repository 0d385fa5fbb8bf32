package vcc.mobilenewsreader.mutilappnews.model

/**
 * A session that must not receive a notification.
 */
data class ExcludedSessions(
    val sessionId: String? = null,
    val deviceId: String? = null
)
