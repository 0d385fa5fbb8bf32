/*
 * Data holder for a NewsRelation and an Int position, with parentId and parentUrl nullable and
 * reassignable after creation.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

data class AddFragmentNews(val data: NewsRelation, var parentId: String?, var parentUrl: String?, val position: Int)
