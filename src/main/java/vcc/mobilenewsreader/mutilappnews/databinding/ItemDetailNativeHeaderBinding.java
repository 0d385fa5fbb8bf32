/*
 * Exposes each child view of the item_detail_native_header layout as a typed, final field so
 * callers can read the views directly. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind on a view tree that already exists. bind
 * looks up the required children by id in a fixed order and builds the instance only if it finds
 * all of them. Otherwise it throws a NullPointerException naming the first id it could not find.
 * The root must be a ConstraintLayout, and that same object also fills relRootNewsHeader.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.UserSelectSpinner;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field has
 * passed a null check by then.
 */
public final class ItemDetailNativeHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object stored in
   * relRootNewsHeader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once, by the constructor, to the view bind found under the
   * matching R.id, and none is null once construction succeeds.
   */
  @NonNull
  public final AppCompatTextView btnChangeBackground;

  @NonNull
  public final AppCompatTextView btnCountCmt;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardViewAudio;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView imgDrop;

  @NonNull
  public final AppCompatImageView imgHeaderDetail;

  @NonNull
  public final AppCompatImageView imgMicro;

  @NonNull
  public final AppCompatImageView imgPlayAudio;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final ProgressBar progressLoadAudio;

  @NonNull
  public final ConstraintLayout relContentHeader;

  /**
   * Not looked up by id: bind stores the root view here after casting it, so this aliases rootView
   * rather than naming a separate child.
   */
  @NonNull
  public final ConstraintLayout relRootNewsHeader;

  @NonNull
  public final SeekBar seekBarPlayAudio;

  @NonNull
  public final UserSelectSpinner spinner;

  @NonNull
  public final AppCompatTextView theoText;

  @NonNull
  public final AppCompatTextView tvAuthorHeaderDetail;

  @NonNull
  public final AppCompatTextView tvCategoryHeaderDetail;

  @NonNull
  public final AppCompatTextView tvCurrentTimePlay;

  @NonNull
  public final AppCompatTextView tvDateHeaderDetail;

  @NonNull
  public final AppCompatTextView tvListen;

  @NonNull
  public final AppCompatTextView tvSapoHeaderDetail;

  @NonNull
  public final AppCompatTextView tvSourceHeaderDetail;

  @NonNull
  public final AppCompatTextView tvTitleHeaderDetail;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final AppCompatTextView txtSummaryAi;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewAdsClick;

  @NonNull
  public final View viewSpace;

  /**
   * Arguments follow the order bind passes them in; rootView and relRootNewsHeader receive the
   * same object.
   */
  private ItemDetailNativeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChangeBackground, @NonNull AppCompatTextView btnCountCmt,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull CardView cardViewAudio,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatImageView imgDrop,
      @NonNull AppCompatImageView imgHeaderDetail, @NonNull AppCompatImageView imgMicro,
      @NonNull AppCompatImageView imgPlayAudio, @NonNull LinearLayout llSource,
      @NonNull ProgressBar progressLoadAudio, @NonNull ConstraintLayout relContentHeader,
      @NonNull ConstraintLayout relRootNewsHeader, @NonNull SeekBar seekBarPlayAudio,
      @NonNull UserSelectSpinner spinner, @NonNull AppCompatTextView theoText,
      @NonNull AppCompatTextView tvAuthorHeaderDetail,
      @NonNull AppCompatTextView tvCategoryHeaderDetail,
      @NonNull AppCompatTextView tvCurrentTimePlay, @NonNull AppCompatTextView tvDateHeaderDetail,
      @NonNull AppCompatTextView tvListen, @NonNull AppCompatTextView tvSapoHeaderDetail,
      @NonNull AppCompatTextView tvSourceHeaderDetail,
      @NonNull AppCompatTextView tvTitleHeaderDetail, @NonNull AppCompatTextView tvTotalDuration,
      @NonNull AppCompatTextView txtSummaryAi, @NonNull View view8,
      @NonNull View viewAdsClick, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnChangeBackground = btnChangeBackground;
    this.btnCountCmt = btnCountCmt;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardViewAudio = cardViewAudio;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgDrop = imgDrop;
    this.imgHeaderDetail = imgHeaderDetail;
    this.imgMicro = imgMicro;
    this.imgPlayAudio = imgPlayAudio;
    this.llSource = llSource;
    this.progressLoadAudio = progressLoadAudio;
    this.relContentHeader = relContentHeader;
    this.relRootNewsHeader = relRootNewsHeader;
    this.seekBarPlayAudio = seekBarPlayAudio;
    this.spinner = spinner;
    this.theoText = theoText;
    this.tvAuthorHeaderDetail = tvAuthorHeaderDetail;
    this.tvCategoryHeaderDetail = tvCategoryHeaderDetail;
    this.tvCurrentTimePlay = tvCurrentTimePlay;
    this.tvDateHeaderDetail = tvDateHeaderDetail;
    this.tvListen = tvListen;
    this.tvSapoHeaderDetail = tvSapoHeaderDetail;
    this.tvSourceHeaderDetail = tvSourceHeaderDetail;
    this.tvTitleHeaderDetail = tvTitleHeaderDetail;
    this.tvTotalDuration = tvTotalDuration;
    this.txtSummaryAi = txtSummaryAi;
    this.view8 = view8;
    this.viewAdsClick = viewAdsClick;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree unattached, so LayoutInflater ignores the layout
   * parameters declared on the XML root.
   */
  @NonNull
  public static ItemDetailNativeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true, the addView
   * call on a null parent throws a NullPointerException.
   */
  @NonNull
  public static ItemDetailNativeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type apply to the root, while attachToRoot stays false
    // so the next step decides about attaching.
    View root = inflater.inflate(R.layout.item_detail_native_header, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a lookup failure in bind still leaves the new root added
      // to parent.
      parent.addView(root);
    }
    // bind does the lookups, so inflate fails the same way bind does when a required child is
    // missing.
    return bind(root);
  }

  /**
   * Checks the children in the order written and stops at the first miss, so only one missing id
   * is reported even if several are absent.
   */
  @NonNull
  public static ItemDetailNativeHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id in "id".
    int id;
    // A successful run returns from inside the labelled block, so reaching the code after it
    // always means a lookup failed and id holds that lookup's resource id.
    missingId: {
      id = R.id.btn_change_background;
      // ViewBindings.findChildViewById searches below rootView; a null result means no descendant
      // has this id.
      AppCompatTextView btnChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBackground == null) {
        break missingId;
      }

      id = R.id.btn_count_cmt;
      AppCompatTextView btnCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (btnCountCmt == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView_audio;
      CardView cardViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAudio == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_drop;
      AppCompatImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.img_header_detail;
      AppCompatImageView imgHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderDetail == null) {
        break missingId;
      }

      id = R.id.img_micro;
      AppCompatImageView imgMicro = ViewBindings.findChildViewById(rootView, id);
      if (imgMicro == null) {
        break missingId;
      }

      id = R.id.img_play_audio;
      AppCompatImageView imgPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayAudio == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.progress_load_audio;
      ProgressBar progressLoadAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadAudio == null) {
        break missingId;
      }

      id = R.id.rel_content_header;
      ConstraintLayout relContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (relContentHeader == null) {
        break missingId;
      }

      // The cast happens after the first fourteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout relRootNewsHeader = (ConstraintLayout) rootView;

      id = R.id.seek_bar_play_audio;
      SeekBar seekBarPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlayAudio == null) {
        break missingId;
      }

      id = R.id.spinner;
      UserSelectSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.theo_text;
      AppCompatTextView theoText = ViewBindings.findChildViewById(rootView, id);
      if (theoText == null) {
        break missingId;
      }

      id = R.id.tv_author_header_detail;
      AppCompatTextView tvAuthorHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_category_header_detail;
      AppCompatTextView tvCategoryHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_current_time_play;
      AppCompatTextView tvCurrentTimePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimePlay == null) {
        break missingId;
      }

      id = R.id.tv_date_header_detail;
      AppCompatTextView tvDateHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      AppCompatTextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_sapo_header_detail;
      AppCompatTextView tvSapoHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSapoHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_source_header_detail;
      AppCompatTextView tvSourceHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_header_detail;
      AppCompatTextView tvTitleHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.txt_summary_ai;
      AppCompatTextView txtSummaryAi = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryAi == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_ads_click;
      View viewAdsClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsClick == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Every local here has passed its null check, and rootView is cast again for the rootView
      // field.
      return new ItemDetailNativeHeaderBinding((ConstraintLayout) rootView, btnChangeBackground,
          btnCountCmt, cardView4, cardView5, cardViewAudio, divider1, divider2, imgDrop,
          imgHeaderDetail, imgMicro, imgPlayAudio, llSource, progressLoadAudio,
          relContentHeader, relRootNewsHeader, seekBarPlayAudio, spinner, theoText,
          tvAuthorHeaderDetail, tvCategoryHeaderDetail, tvCurrentTimePlay, tvDateHeaderDetail,
          tvListen, tvSapoHeaderDetail, tvSourceHeaderDetail, tvTitleHeaderDetail, tvTotalDuration,
          txtSummaryAi, view8, viewAdsClick, viewSpace);
    }
    // getResourceName turns the numeric id into a readable name; for example, if tv_listen is the
    // first miss, the message ends in a name of the form package:id/tv_listen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
