package vcc.mobilenewsreader.mutilappnews.model

/**
 * What was clicked in a comment row.
 */
enum class TypeClickComment {
    WRITE_COMMENT, READ_COMMENT, LIKE, QUOTE, REPLY, MORE_REPLY, OPTIONS, DETAIL_QUOTE
}
