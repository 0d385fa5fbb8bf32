package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vcc.k14.libcomment.utils.hide
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.RelationAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.CustomLayoutCommentShare
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

/**
 * Binds one related article, taken from item.relationTagList, inside the detail list. It also
 * receives relation-toggle and relation-list clicks for that article.
 */
class DetailReadMoreHolder(
    private val binding: ItemNewsBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root), CustomLayoutCommentShare.OnClickViewListener,
    RelationAdapter.OnClickRelationLatestNew {
    private var onClickDetailNative: OnClickDetailNative? = null
    private var pos = 0
    private var dataItem: Data? = null
    var relationLatestAdapter: RelationAdapter? = null

    /**
     * Records the toggle on the item first. Relations are requested only while isLoadedRelation is
     * null or false, so reopening after a successful load makes no new request.
     */
    private fun changeRelation(isShow: Boolean) {
        run {
            dataItem?.isShowRelation = isShow
        }
        if (isShow) {
            if (dataItem?.isLoadedRelation == null || dataItem?.isLoadedRelation == false) {
                run {
                    dataItem?.let { requested ->
                        onClickDetailNative?.let { onClickDetail ->
                            onClickDetail.onClickRelationTagOnItem(requested, pos, object : OnLoadRelationNews {
                                override fun onLoadFinish(datas: List<NewsRelation?>) {
                                    run {
                                        requested.let {
                                            // The loaded entries go after the existing ones in a
                                            // copy of the current list. When the current list is
                                            // null, a new list is started.
                                            it.newsRelation =
                                                ((((it.newsRelation) as List<NewsRelation>?)?.toMutableList()) ?: mutableListOf<NewsRelation>()).also {
                                                    it.addAll(datas as Collection<NewsRelation>)
                                                } as MutableList<NewsRelation>?
                                        }
                                    }

                                    // Nothing was loaded: leave the flag unset so the next open retries
                                    run {
                                        // Only an empty non-null list skips the flag; a null list
                                        // is still marked loaded.
                                        if ((((requested.newsRelation) as List<NewsRelation>?) != null) && (((requested.newsRelation) as List<NewsRelation>?)!!.size == 0)) return
                                    }
                                    run {
                                        requested.isLoadedRelation = true
                                    }
                                }

                            })
                        }
                    }
                }

            }
        }
    }

    /**
     * Read ids are kept in one preference string, split on ';' and compared by whole id. A null
     * newsId throws here, which the caller's catch absorbs.
     */
    private fun markRead() {
        if (PrefsUtil.getInstance(context).getPref(
                AppConstants.KeySharePreferences.SAVE_READ_POST, ""
            ).split(";").contains(dataItem?.newsId!!)
        ) setRead() else {
            // An unread item must set the unread colour explicitly, because a recycled holder may
            // still show the read colour of the item bound before.
            binding.tvTitleItemLatestNew.setTextColor(
                ContextCompat.getColor(
                    context, R.color.notify_text_time
                )
            )
            binding.tvSapoItemLatestNew.setTextColor(
                ContextCompat.getColor(
                    context, R.color.notify_text_time
                )
            )
            binding.tvTimeItemLatestNew.setTextColor(ContextCompat.getColor(context, R.color.notify_text_time))
        }
    }

    private fun setRead() {
        binding.tvTitleItemLatestNew.setTextColor(ContextCompat.getColor(context, R.color.text_color_mark_read))
        binding.tvSapoItemLatestNew.setTextColor(ContextCompat.getColor(context, R.color.text_color_mark_read))
        binding.tvTimeItemLatestNew.setTextColor(ContextCompat.getColor(context, R.color.text_color_mark_read))
    }

    override fun onClickRelation(isShow: Boolean) {
        changeRelation(isShow)
    }

    override fun onClickShare() {
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        item: ChildNewsDetailNative, onClickDetailNative: OnClickDetailNative?, position: Int, isNativeType: Boolean
    ) {
        // Any exception stops binding at that step, so later views keep whatever the previously
        // bound item left in them.
        try {
            this.onClickDetailNative = onClickDetailNative
            pos = position
            dataItem = item.relationTagList
            // firstLog is stored on the item, not the holder, so scroll tracking fires once per
            // item rather than on every rebind.
            if (!item.firstLog) {
                item.firstLog = true
                dataItem?.apply {
                    Module.getInstance(context).scrollRelation(
                        newsId,
                        zoneId.toString(),
                        position,
                        AppConstants.ifads,
                        -1,
                        algid,
                        PrefsUtil.getInstance(context).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID, "-1"
                        ),
                        "10010",
                        box
                    )
                }
            }
            ImageUtils.loadGlide(context, dataItem?.avatar, binding.imgAvatarItemLatestNew)

            run {
                dataItem?.title?.run {
                    if (binding.tvTitleItemLatestNew != null) {
                        binding.tvTitleItemLatestNew.text = this
                    }
                }
            }

            run {
                dataItem?.sapo?.run {
                    if (binding.tvSapoItemLatestNew != null) {
                        binding.tvSapoItemLatestNew.text = this
                    }
                }
            }

            run {
                // The time comes from relationTagList2, not dataItem. The value is parsed as
                // seconds, and a missing or non-numeric value leaves the old time text in place.
                item.relationTagList2?.publishDate?.toLongOrNull()?.run {
                    if (binding.tvTimeItemLatestNew != null) CommonUtils.handleTextHome(
                        binding.tvTimeItemLatestNew,
                        CommonUtils.checkNullString(dataItem?.zoneName).uppercase(Locale.ROOT),
                        TimeUtils.convertSecondToTime(this),
                        context
                    )
                }
            }

            binding.layoutParentLatestNew.setOnClickListener {
                // The read colour is applied before the click is forwarded, so it shows without
                // waiting for the rebind.
                setRead()
                dataItem?.let { data ->
                    onClickDetailNative?.onClickRelationNews(
                        data.newsId ?: "",
                        data.type.toString(),
                        data.url ?: "",
                        item.relationTagList2?.boxid,
                        position,
                        item.relationTagList2?.algid.toString(),
                        false
                    )
                }
            }

            if (dataItem?.source.isNullOrEmpty()) {
                binding.viewCountCmt.tvSourceNews.hide()
            } else {
                binding.viewCountCmt.tvSourceNews.text = "Theo ${dataItem?.source}"
                binding.viewCountCmt.tvSourceNews.show()
            }

            // INVISIBLE rather than GONE keeps the row's layout the same whether or not there are
            // comments. A null or zero count hides the count.
            if (dataItem != null && (dataItem?.commentCount ?: 0) > 0) {
                binding.viewCountCmt.tvCountCmt.visibility = View.VISIBLE
                binding.viewCountCmt.icCountCmt.visibility = View.VISIBLE
            } else {
                binding.viewCountCmt.tvCountCmt.visibility = View.INVISIBLE
                binding.viewCountCmt.icCountCmt.visibility = View.INVISIBLE
            }

            run {
                // The text is set even when the count is hidden; a null count renders as "null".
                if (binding.viewCountCmt.tvCountCmt != null) binding.viewCountCmt.tvCountCmt.text =
                    (dataItem?.commentCount).toString() + " " + context.getString(
                        R.string.base_cmt
                    )
            }

            run {
                binding.viewCountCmt.root.visibility = View.VISIBLE
            }
            binding.viewCountCmt.root.setOnClickListener {
                // Without a postId the comment row does nothing when tapped.
                if (dataItem?.postId != null) {
                    onClickDetailNative?.onClickCommentInItem(
                        dataItem!!.postId!!, dataItem?.title, dataItem?.distributionDate?.let {
                            TimeUtils.convertSecondToTime(it.toLong())
                        })
                }
            }

            // Only the native layout scales text; 17, 13 and 10 are the base sizes handed to
            // changeTextSize.
            if (isNativeType) {
                CommonUtils.changeTextSize(item.sizeText, binding.tvTitleItemLatestNew, 17)
                CommonUtils.changeTextSize(item.sizeText, binding.tvSapoItemLatestNew, 13)
                CommonUtils.changeTextSize(item.sizeText, binding.tvTimeItemLatestNew, 10)
            }
            // Runs last, so if a null newsId throws here, everything above has already been bound.
            markRead()
        } catch (ignore: Exception) {
            ignore.stackTrace
        }
    }

    /**
     * Clicks from the relation list pass true as the last argument, unlike the main row's false.
     * Tracking also records the parent article's id and url.
     */
    override fun onClickRelationLatestNew(
        newsRelation: NewsRelation, positionRelation: Int
    ) {
        onClickDetailNative?.onClickRelationNews(
            newsRelation.newsId ?: "",
            newsRelation.type.toString(),
            newsRelation.url ?: "",
            newsRelation.box,
            positionRelation,
            newsRelation.alg_id,
            true
        )
        Module.getInstance(context).track(
            OpenNew(
                newsRelation.newsId,
                newsRelation.type.toString(),
                "",
                newsRelation.box,
                "10010",
                -1,
                newsRelation.alg_id,
                PrefsUtil.getInstance(context).getPref(
                    AppConstants.KeySharePreferences.ID_VIETID, "-1"
                ),
                true,
                dataItem?.newsId,
                dataItem?.url,
                positionRelation
            )
        )
    }
}
