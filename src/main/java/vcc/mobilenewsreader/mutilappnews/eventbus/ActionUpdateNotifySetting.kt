/*
 * Carries a single Boolean flag, isEnable, fixed when the instance is created.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ActionUpdateNotifySetting(val isEnable: Boolean)
