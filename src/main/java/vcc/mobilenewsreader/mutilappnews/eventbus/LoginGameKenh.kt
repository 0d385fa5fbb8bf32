/*
 * Carries one Boolean, isLogin, fixed when the instance is created.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class LoginGameKenh(val isLogin: Boolean)
