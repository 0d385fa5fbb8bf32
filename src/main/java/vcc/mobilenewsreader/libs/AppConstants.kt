package vcc.mobilenewsreader.libs

/**
 * Ad zone ids of the home and zone lists. The LIST_ZONE_ID_* lists go to the ad SDK requests, the
 * ADS_* lists fill the ad rows inserted between news items, one id per row.
 */
object AppConstants {
    @JvmField
    val LIST_ZONE_ID_HOME: List<String> = listOf("5240", "13454", "13455", "13456", "13457")

    @JvmField
    val LIST_ZONE_ID_ZONE: List<String> = listOf("13458", "13459", "13460", "13461")

    @JvmField
    val ADS_HOME_ZONE_LIST: List<Int> = listOf(13454, 13455, 13456, 13457)

    @JvmField
    val ADS_ZONE_RELATION_LIST: List<Int> = listOf(13458, 13459, 13460, 13461)
}
