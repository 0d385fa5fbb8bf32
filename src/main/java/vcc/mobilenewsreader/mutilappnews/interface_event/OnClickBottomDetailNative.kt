package vcc.mobilenewsreader.mutilappnews.interface_event

/**
 * Callback contract of eight parameterless actions; implementers get no arguments and must keep
 * any context themselves.
 */
interface OnClickBottomDetailNative {
    fun onClickClose()
    fun onClickCopy()
    fun onClickOpenByIDE()
    fun onClickComment()
    fun onClickSend()
    fun onClickReadmore()
    fun onClickOptions()
    fun onHideTopOptions()
}
