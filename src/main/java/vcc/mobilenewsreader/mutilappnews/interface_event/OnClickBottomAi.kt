/*
 * Callback contract with three actions: picking an AI suggestion, opening a related news source,
 * or cancelling a pending request.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSuggestion

interface OnClickBottomAi {
    fun onClickSuggest(suggest: DataAiSuggestion)
    fun onClickDetailSource(suggest:NewsRelation)
    fun onCancelRequest()
}
