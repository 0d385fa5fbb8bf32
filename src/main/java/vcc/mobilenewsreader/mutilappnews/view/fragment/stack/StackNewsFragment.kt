package vcc.mobilenewsreader.mutilappnews.view.fragment.stack

/**
 * Keys for the fragment's arguments. Writers and readers must use identical strings.
 */
private const val ARG_PARAM1 = "idStack"
private const val ARG_PARAM2 = "titleStack"
private const val ARG_LIST_STACK = "listNewsStack"
