/*
 * Describes one car record: its name, company and designs with their links, an app id and key,
 * plus image, price and specification lists.
 */
package vcc.mobilenewsreader.mutilappnews.model.car

/**
 * Every property is nullable with a null default, so a record can hold any subset of fields and
 * readers must null-check each one.
 */
data class DataX(
    val app_id: String? = null,
    val company: String? = null,
    val companyLink: String? = null,
    val designs: String? = null,
    val designsLink: String? = null,
    val key: String? = null,
    val name: String? = null,
    val nameLink: String? = null,
    val image: List<ImageUrl>? = null,
    val price_details: List<PriceDetail>? = null,
    val specifications: List<Specification>? = null
)
