package vcc.mobilenewsreader.mutilappnews.model

/**
 * A player log event, parsed from the player's LogEvent JSON; every number arrives as text except
 * apb and dropFrame.
 */
class Event {
    var event: String? = null
    var pType: String? = null
    var aType: String? = null
    var dur: String? = null
    var ctime: String? = null
    var tts: String? = null
    var pdu: String? = null
    var size: String? = null
    var error: String? = null
    var videoTimeStamp: String? = null
    var videoTarget: String? = null
    var bannerID: String? = null
    var extra: String? = null
    var apb: Int = 0
    var dropFrame: Int = 0
}
