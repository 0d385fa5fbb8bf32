/*
 * Wraps a ResponseUserInfo value in a read-only userInfo property.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

import com.solvevia.vietidsdk.entities.ResponseUserInfo

class LoginGameWcSuccess(val userInfo: ResponseUserInfo)
