/*
 * Wraps one optional challenge value.
 */
package vcc.mobilenewsreader.mutilappnews.model

class ObjectGame {
    /**
     * Declared as a val initialised to null with no setter, so Kotlin code here never changes it.
     */
    val challenge: Challenge? = null
}
