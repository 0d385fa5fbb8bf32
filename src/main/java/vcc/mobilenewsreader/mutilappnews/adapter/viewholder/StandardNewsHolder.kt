/*
 * Binds one news Data item to a RecyclerView row: thumbnail, HTML title, sapo, source, comment
 * count, time line, an optional label with a live icon, and read or unread text colors. The
 * constructors only store context and either a type or a tag name. setData must run before any
 * click, because it stores the item, position, page id and listener that the click handlers and
 * onClickRelationLatestNew read. View lookups are nullable, so a view missing from the inflated
 * layout is skipped through safe calls. Row clicks dim the text and forward to
 * OnClickItemLatestNew, while relation clicks also send an OpenNew tracking event.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.RelationAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsHeaderBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.CustomLayoutCommentShare
import vcc.mobilenewsreader.mutilappnews.ui.VerticalImageSpan
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class StandardNewsHolder : RecyclerView.ViewHolder, CustomLayoutCommentShare.OnClickViewListener,
    RelationAdapter.OnClickRelationLatestNew {
    /**
     * Assigned only in setData; onClickRelationLatestNew reads its newsId and url, so calling that
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var dataItem: Data
    lateinit var onClickItemLatestNew: OnClickItemLatestNew
    /**
     * Stays "-1" until setData stores the page id, and is passed into the OpenNew event for
     * relation clicks.
     */
    var pageid: String = "-1"


    /**
     * Each view is looked up once when the holder is built, because these initializers run as part
     * of construction.
     */
    private var tvLabelType: AppCompatTextView? = itemView.findViewById(R.id.tv_label_type)

    private var imgAvatarItemLatestNew: AppCompatImageView? =
        itemView.findViewById(R.id.img_avatar_item_latest_new)
    private var tvTitleItemLatestNew: AppCompatTextView? =
        itemView.findViewById(R.id.tv_title_item_latest_new)
    private var tvSapoItemLatestNew: AppCompatTextView? =
        itemView.findViewById(R.id.tv_sapo_item_latest_new)
    private var tvTimeItemLatestNew: AppCompatTextView? =
        itemView.findViewById(R.id.tv_time_item_latest_new)
    private var ivLiveGif: AppCompatImageView? = itemView.findViewById(R.id.iv_live_gif)

    private var layoutParentLatestNew: ConstraintLayout? =
        itemView.findViewById(R.id.layoutParent_LatestNew)
    private var txtHomeDurationVideo: AppCompatTextView? =
        itemView.findViewById(R.id.txt_home_duration_video)
    private var tvSourceNews: AppCompatTextView? = itemView.findViewById(R.id.tv_source_news)
    private var tvCountCmt: AppCompatTextView? = itemView.findViewById(R.id.tv_count_cmt)
    private var icCountCmt: AppCompatImageView? = itemView.findViewById(R.id.ic_count_cmt)
    private var llRootCmt: LinearLayoutCompat? = itemView.findViewById(R.id.view_count_cmt)


    /**
     * Several steps use context!!, so a null context throws; inside setData the exception is
     * caught, the rest of the binding is skipped and the trace is printed.
     */
    private var context: Context? = null
    private var pos: Int = 0
    private var tagName: String? = null
    /**
     * Set only by the header constructor and 0 otherwise; setData checks it for the value 2 or the
     * header type to resize the image.
     */
    private var typeView: Int = 0

    constructor(binding: ItemNewsBinding, context: Context?) : super(binding.root) {
        this.context = context

    }

    constructor(
        binding: ItemNewsHeaderBinding,
        context: Context?,
        typeView: Int
    ) : super(binding.root) {
        this.context = context
        this.typeView = typeView

    }

    constructor(binding: ItemNewsBinding, context: Context?, tagName: String?) : super(binding.root) {
        this.context = context
        this.tagName = tagName
    }

    // Replaces the placeholder text atText with the given drawable
    private fun TextView.addImage(
        atText: String, @DrawableRes imgSrc: Int, imgWidth: Int,
        imgHeight: Int
    ) {
        // Starts from the current text, so spans already present, such as those from
        // Html.fromHtml, are kept.
        val ssb = SpannableStringBuilder(text)

        // When the resource gives no drawable, the text is left as it is.
        val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return

        // mutate gives this drawable its own state, so changes to it do not spread to other
        // drawables loaded from the same resource.
        drawable.mutate()
        drawable.setBounds(0, 0, imgWidth, imgHeight)
        // Example: for "[icon_live] Title" the index is 0 and the span covers characters 0 to 11,
        // the eleven characters of the placeholder.
        val index = text.indexOf(atText)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span joins it and text
        // inserted at its end does not.
        ssb.setSpan(
            VerticalImageSpan(drawable),
            index,
            index + atText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setText(ssb, TextView.BufferType.SPANNABLE)
    }


    /**
     * When newsId is null or empty nothing is changed, so the views keep whatever colors they
     * already had.
     */
    private fun markRead() {
        if (!dataItem.newsId.isNullOrEmpty()) {
            // Read ids are kept in one preference string, and the check compares whole ids after
            // splitting it on ';'.
            if (PrefsUtil.getInstance(context)
                    .getPref(
                        AppConstants.KeySharePreferences.SAVE_READ_POST,
                        ""
                    ).split(";").contains(dataItem.newsId ?: "")
            ) {
                setRead()
            } else {
                // Unread state uses notify_text_time for the title and the sapo.
                tvTitleItemLatestNew?.setTextColor(
                    ContextCompat.getColor(
                        context!!, R.color.notify_text_time
                    )
                )
                tvSapoItemLatestNew?.setTextColor(
                    ContextCompat.getColor(
                        context!!, R.color.notify_text_time
                    )
                )
                tvTitleItemLatestNew?.setTextColor(
                    ContextCompat.getColor(
                        context!!, R.color.notify_text_time
                    )
                )
            }
        }
    }

    /**
     * Applies the read color only; it does not write the id into the SAVE_READ_POST preference
     * that markRead checks.
     */
    private fun setRead() {
        tvTitleItemLatestNew?.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.text_color_mark_read
            )
        )
        tvSapoItemLatestNew?.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.text_color_mark_read
            )
        )
        tvTitleItemLatestNew?.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.text_color_mark_read
            )
        )
    }


    override fun onClickRelation(isShow: Boolean) {
        //do notthing
    }

    /**
     * All binding runs in one try block, so a failing step stops the steps after it without
     * crashing the list.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        dataItem: Data,
        onClickItemLatestNew: OnClickItemLatestNew,
        position: Int,
        isZone: Boolean,
        pageId: String,
        sendLog: Boolean
    ) {
        try {
            this.dataItem = dataItem
            this.pos = position
            this.pageid = pageId
            this.onClickItemLatestNew = onClickItemLatestNew
            // The flag is set before logging, so binding the same Data object again, for example
            // after scrolling back, sends no second scrollRelation event.
            if (!dataItem.isFirstLog && sendLog) {
                dataItem.isFirstLog = true
                Module.getInstance(context)
                    .scrollRelation(
                        dataItem.newsId,
                        "${dataItem.zoneId}",
                        position,
                        AppConstants.ifads,
                        -1,
                        dataItem.algid,
                        PrefsUtil.getInstance(context)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        pageId,
                        dataItem.box
                    )
            }

            // Header rows get their image height from DeviceUtil instead of the layout.
            if ((typeView == 2 || typeView == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_HEADER)
            ) {
                imgAvatarItemLatestNew?.layoutParams?.height =
                    DeviceUtil.getInstance().getHeightHeaderImage(context)
            }


            // Zone lists call Glide directly and load img_error when avatar is null; other lists
            // go through ImageUtils.loadGlide.
            if (isZone) {
                imgAvatarItemLatestNew?.let {
                    Glide.with(context!!).load(dataItem.avatar ?: R.drawable.img_error).into(it)
                }
            } else {
                ImageUtils.loadGlide(context, dataItem.avatar, imgAvatarItemLatestNew)
            }


            val source = dataItem.title
            // The title is parsed as HTML; a null title gives empty text.
            tvTitleItemLatestNew?.text = Html.fromHtml(source ?: "")
            // The duration shows only for objectType 2 with a non-empty duration string.
            if (dataItem.objectType == 2 && !dataItem.duration.isNullOrEmpty())
                txtHomeDurationVideo?.let {
                    it.visibility = View.VISIBLE
                    txtHomeDurationVideo?.text = TimeUtils.converterTimeDuration(dataItem.duration)
                }
            else txtHomeDurationVideo?.visibility = View.GONE

            var sapo = dataItem.sapo

            tvSapoItemLatestNew?.text = sapo

            // Example: a zoneName of "the gioi" gives "THE GIOI"; with no zone name and a source
            // of " ", the trimmed length is 0, so the result is "".
            val txtAdmin: String =
                if (!dataItem.zoneName.isNullOrEmpty()) CommonUtils.checkNullString(dataItem.zoneName).uppercase(
                    Locale.ROOT
                )
                else {
                    if ((dataItem.source?.trim()?.length ?: 0) > 0) {
                        "Theo ${dataItem.source}"
                    } else ""
                }


            // This check uses isNullOrEmpty without trimming, so a source of " " still gives "Theo
            // ".
            tvSourceNews?.text =
                if (dataItem.source.isNullOrEmpty()) "" else "Theo ${dataItem.source}"
            // A null or zero count hides both the count text and its icon.
            tvCountCmt?.visibility =
                if ((dataItem.commentCount ?: 0) > 0) View.VISIBLE else View.GONE
            icCountCmt?.visibility =
                if ((dataItem.commentCount ?: 0) > 0) View.VISIBLE else View.GONE
            // A null count puts "null" into the text, but the lines above have already hidden the
            // view in that case.
            tvCountCmt?.text = "${dataItem.commentCount} ${context?.getString(R.string.base_cmt)}"

            llRootCmt?.visibility = View.VISIBLE
            // The click is ignored when postId is null or empty.
            tvCountCmt?.setOnClickListener {
                if (!dataItem.postId.isNullOrEmpty())
                    onClickItemLatestNew.onClickCommentInItem(
                        dataItem.postId ?: "-1",
                        dataItem.title, dataItem.distributionDate
                    )
            }

            // CommonUtils.handleTextHome gets the zone or source line and the distribution time,
            // lowercased with Locale.ROOT.
            CommonUtils.handleTextHome(
                tvTimeItemLatestNew,
                txtAdmin,
                TimeUtils.convertStringToTime(dataItem.distributionDate).lowercase(Locale.ROOT),
                context
            )

            // Leaves newsRelation non-null; an empty list is also swapped for a new empty list.
            if (dataItem.newsRelation == null || (dataItem.newsRelation?.isEmpty() == true)) {
                dataItem.newsRelation = ArrayList()
            }

            val txtLabel = dataItem.labelValue
            if (txtLabel.isNullOrEmpty()) {
                tvLabelType?.visibility = View.GONE
                ivLiveGif?.visibility = View.GONE
            } else {
                tvLabelType?.visibility = View.VISIBLE
                // The label is lowercased and compared with the str_update string; a match gets
                // color_update and any other label gets color_live.
                if (txtLabel.lowercase(Locale.ROOT) == context?.getString(R.string.str_update)

                ) tvLabelType?.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.color_update
                    )
                )
                else
                    tvLabelType?.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!, R.color.color_live
                        )
                    )

                // With a label present, the title set earlier is replaced below by one with the
                // live icon in front.
                tvLabelType?.text = dataItem.labelValue

                ////add icon live title for live type
                tvTitleItemLatestNew?.text = SpannableStringBuilder("[icon_live] ")
                    .append(Html.fromHtml(dataItem.title ?: ""))
                // The placeholder was just prepended, so it sits at index 0. The title after it
                // is HTML-parsed as before.
                tvTitleItemLatestNew?.addImage(
                    "[icon_live]",
                    R.drawable.ic_mail_detail,
                    context!!.resources.getDimension(R.dimen.size_27).toInt(),
                    context!!.resources.getDimension(R.dimen.size_25).toInt()
                )
                // The live indicator is loaded through Glide and shown only while a label is
                // present.
                ivLiveGif?.let {
                    Glide.with(context!!).load(R.drawable.ic_live_indicator).into(it)
                    it.visibility = View.VISIBLE
                }

            }

            // Runs after the title is rebuilt, so the read or unread color applies to the text
            // that is finally shown.
            markRead()
            // setRead runs before the listener, so the row dims at once even before the read id is
            // stored anywhere.
            layoutParentLatestNew?.setOnClickListener {
                setRead()
                onClickItemLatestNew.onCLickLatestNew(dataItem, position, false)
            }

        }catch (e:Exception){
            // Errors are only printed; the row keeps whatever was bound before the failure.
            e.printStackTrace()
        }
    }

    override fun onClickShare() {
        //do notthing
    }

    /**
     * Builds a Data with only the id, type, url, box and algid; position -1 and the flag true tell
     * the listener this came from a relation.
     */
    override fun onClickRelationLatestNew(newsRelation: NewsRelation, positionRelation: Int) {
        val item = Data()
        item.newsId = newsRelation.newsId
        item.type = newsRelation.type
        item.url = newsRelation.url
        item.box = newsRelation.box
        item.algid = newsRelation.alg_id
        onClickItemLatestNew.onCLickLatestNew(item, -1, true)

        // The event carries the relation's id, box and algid together with the parent item's
        // newsId and url, the page id and the relation's position.
        Module.getInstance(context)
            .track(
                OpenNew(
                    newsRelation.newsId, "${newsRelation.type}", "", newsRelation.box, pageid, -1,
                    newsRelation.alg_id,
                    PrefsUtil.getInstance(context).getPref(
                        AppConstants.KeySharePreferences.ID_VIETID,
                        "-1"
                    ), true, dataItem.newsId, dataItem.url, positionRelation
                )
            )
    }
}
