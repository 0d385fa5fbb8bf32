/*
 * Marker type with no properties, so its instances carry no data.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class BackPressFragment {
}
