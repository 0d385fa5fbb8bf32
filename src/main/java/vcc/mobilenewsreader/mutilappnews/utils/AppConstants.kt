package vcc.mobilenewsreader.mutilappnews.utils

/**
 * App-wide keys and view types. Values are plain keys or numbers; only their uniqueness within a
 * holder matters.
 */
object AppConstants {

    // Advertising id sent with tracking events; empty until one is known.
    @JvmField
    var ifads: String = ""

    // Native news types the detail screen can render, replaced by the config response.
    @JvmField
    var nativeType: IntArray = intArrayOf(0)

    @JvmField
    var MagazineType: Int = -1

    const val BANNER_ID = "5240"
    const val IS_CLICKED_TAB_TREND = "IS_CLICKED_TAB_TREND"
    const val NEWS_BY_TAG_TOP = "NEWS_BY_TAG_TOP"

    // Placeholders like PostEntity's default secret_key; the stand-in server takes any value.
    const val CAR_APP_ID = "YOUR_APP_ID"
    const val CAR_SECRET_KEY = "YOUR_SECRET_KEY"
    const val AI_SUGGEST_KEY = "YOUR_AI_SUGGEST_KEY"

    object KeySharePreferences {
        const val ID_VIETID = "ID_VIETID"
        const val TOKEN_VIETID = "TOKEN_VIETID"
        const val AVATAR_VIETID = "AVATAR_VIETID"
        const val USERNAME_VIETID = "USERNAME_VIETID"
        const val EMAIL_VIETID = "EMAIL_VIETID"
        const val FULL_NAME_VIETID = "FULL_NAME_VIETID"
        const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
        const val USER_FIRST_LOGIN = "USER_FIRST_LOGIN"
        const val USER_ID_FINAL = "USER_ID_FINAL"
        const val SOUND_SETUP = "SOUND_SETUP"
        const val SAVE_READ_POST = "SAVE_READ_POST"
        const val SAVE_ID_NOTIFY = "SAVE_ID_NOTIFY"
        const val TOKEN_FIREBASE = "TOKEN_FIREBASE"
        const val ZONE_CATEGORY = "ZONE_CATEGORY"
        const val NOTI_ID_TAROT = "NOTI_ID_TAROT"
        const val OLD_VERSION_APP = "OLD_VERSION_APP"
        const val CONFIG_RESPONSE = "CONFIG_RESPONSE"
        const val FIRST_OPEN_APP = "FIRST_OPEN_APP"
        const val FIRST_INSTALL_APP_NOTIFY = "FIRST_INSTALL_APP_NOTIFY"
    }

    object KeyTypeDetailNative {
        // Bundle keys
        const val KEY_DATA = "KEY_DATA"
        const val KEY_DATA_FROM_FIREBASE = "KEY_DATA_FROM_FIREBASE"
        const val KEY_DATA_VIDEO = "KEY_DATA_VIDEO"
        const val KEY_NEWID_VIDEO = "KEY_NEWID_VIDEO"
        const val KEY_TYPE_VIDEO = "KEY_TYPE_VIDEO"
        const val KEY_CAR = "KEY_CAR"
        const val KEY_CAR_LIST = "KEY_CAR_LIST"
        const val KEY_TAG_NAME = "KEY_TAG_NAME"
        const val KEY_DETAIL_NEWS_UI_TYPE = "KEY_DETAIL_NEWS_UI_TYPE"
        const val KEY_IS_BOOLEAN_RELATION_QUIZ = "KEY_IS_BOOLEAN_RELATION_QUIZ"
        const val KEY_IS_NUMBER_RELATION_QUIZ = "KEY_IS_NUMBER_RELATION_QUIZ"
        const val KEY_IS_LIST_RELATION_QUIZ = "KEY_IS_LIST_RELATION_QUIZ"
        const val IS_SEND_LOG2_DETAIL = "IS_SEND_LOG2_DETAIL"

        // Which screen hosts the detail list
        const val TYPE_UI_NEWS_MAIN = 0
        const val TYPE_UI_NEWS_CHILD = 1
        const val TYPE_UI_NEWS_NOTIFICATION = 2
        const val TYPE_UI_STACK = 3

        // Data.type of an article opened from a push (MyFirebaseMessagingService sets -1)
        const val TYPE_FIREBASE = -1

        // Row types of DetailNewsAdapter; 31 to 40 are used there as bare numbers
        const val TYPE_HEADER = 1
        const val TYPE_H2 = 2
        const val TYPE_P = 3
        const val TYPE_PROFILECONTENTBOX = 4
        const val TYPE_SIMPLEQUOTE = 5
        const val TYPE_TAG = 6
        const val TYPE_PHOTO = 7
        const val TYPE_CONTENT = 8
        const val TYPE_VIDEOSTREAM = 9
        const val TYPE_GIFPHOTO = 10
        const val TYPE_HR = 11
        const val TYPE_PHOTOGALLERY = 12
        const val TYPE_VIDEOSTREAMS = 13
        const val TYPE_CREDIT = 14
        const val TYPE_QUAN_TAM = 15
        const val TYPE_CUNG_MUC_DANG_HOT = 16
        const val TYPE_MOI_NHAT = 17
        const val TYPE_FOOTER = 18
        const val TYPE_WEB_VIEW = 19
        const val TYPE_ADS_INPAGE = 20
        const val TYPE_ADS_WEBVIEW = 21
        const val TYPE_LAYOUT_ALBUM = 22
        const val TYPE_SHARE_BOTTOM = 23
    }

    // Row types of HomeAdapter; 36 and 38 are used there as bare numbers, 1 to 4 by ZoneAdapter
    object KeyTypeViewHome {
        const val TYPE_HOME_ITEM_STANDARD = 10
        const val TYPE_HOME_ITEM_TREND = 11
        const val TYPE_HOME_ITEM_HEADER = 12
        const val TYPE_HOME_ITEM_CATEGORY = 13
        const val TYPE_HOME_ITEM_VIDEO_S1 = 14
        const val TYPE_HOME_ITEM_VIDEO_S2 = 15
        const val TYPE_HOME_ITEM_VIDEO_S3 = 16
        const val TYPE_HOME_BOX_GAME = 17
        const val TYPE_HOME_MY_CAFE_BIZ = 18
        const val TYPE_HOME_ITEM_LATEST_NEWS = 19
        const val TYPE_HOME_ITEM_CARING = 20
        const val TYPE_HOME_ITEM_DONT_FORGET = 21
        const val TYPE_HOME_ITEM_PLUS_VIDEO = 22
        const val TYPE_HOME_BOX_VIDEO_EMBED = 23
        const val TYPE_HOME_FIND_CAR_COST = 24
        const val TYPE_HOME_HEADER_NEW_ZONE = 25
        const val TYPE_HOME_ITEM_NEW_ZONE = 26
        const val TYPE_HOME_VIDEO_NEW_ZONE = 27
        const val TYPE_HOME_ITEM_ADS = 28
    }

    // Livestream slots, matched against the server's PositionMode
    object PositionLivestream {
        const val TOP_H_STREAM_APP = "TOP_H_STREAM_APP"
        const val MID_H_STREAM_APP = "MID_H_STREAM_APP"
        const val TOP_V_STREAM_APP = "TOP_V_STREAM_APP"
    }

    object ThemeApp {
        const val SELECT_BG_POPUP = "SELECT_BG_POPUP"
        const val SELECT_BG_TEXTSIZE_POPUP = "SELECT_BG_TEXTSIZE_POPUP"
        const val SELECT_TYPE_FONT_POPUP = "SELECT_TYPE_FONT_POPUP"
        const val ACTION_CHANGE_COLOR = 1
        const val ACTION_CHANGE_SIZE_TEXT = 2
        const val ACTION_CHANGE_FONT_TEXT = 3
    }

    object KeyDragImage {
        const val KEY_IMAGE = "KEY_IMAGE"
        const val KEY_IMAGE_LIST = "KEY_IMAGE_LIST"
        const val KEY_POSITION = "KEY_POSITION"
    }

    // Page index of the video tab inside the multimedia pager
    object KeyPathMultiMedia {
        const val TYPE_PATH_VIDEO = 0
    }
}
