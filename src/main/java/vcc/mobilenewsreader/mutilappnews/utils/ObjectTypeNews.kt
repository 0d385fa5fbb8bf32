package vcc.mobilenewsreader.mutilappnews.utils

/**
 * Kind of item behind Data.objectType. For threads, topics, trends and tags, [type] is also the
 * list type LastestNewFragment loads (1 threads, 4 topics, others tags).
 */
enum class ObjectTypeNews(val type: Int) {
    THREAD(1),
    VIDEO(2),
    DETAIL(3),
    TOPIC(4),
    TREND(5),
    TAG(AppConstants.KeyTypeDetailNative.TYPE_TAG);

    companion object {
        @JvmStatic
        fun getEnumFromValue(value: Int?): ObjectTypeNews? = values().firstOrNull { it.type == value }
    }
}
