package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

/**
 * A sub-zone of a zone, as listed in the zone news response; each one gets a tab of its own.
 */
data class SubZone(
    val parentId: Int? = null,
    val shortURL: String? = null,
    val url: String? = null,
    val id: Int? = null,
    val logo: String? = null,
    val order: Int? = null,
    val name: String? = null
)
