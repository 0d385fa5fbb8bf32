package vcc.mobilenewsreader.mutilappnews.ui.flexbox

// The app's flexbox names, served by the flexbox library (com.google.android.flexbox:flexbox).
typealias FlexboxLayoutManager = com.google.android.flexbox.FlexboxLayoutManager
typealias FlexLine = com.google.android.flexbox.FlexLine
