/*
 * Connects the item_news_zone_video layout to code that shows a video row, wrapping its views in
 * one object. The inflate overloads inflate that layout and delegate to bind; bind can also be
 * given a root that was inflated elsewhere. bind checks nine children by id in a set order, reuses
 * the root itself as relRootZoneParent, and either builds the binding or throws for the first id
 * that is missing. The PlayerView field is looked up like any other view, so the layout must
 * contain that player class under the playerview id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_news_zone_video, including the PlayerView from
 * com.solvevia.playercores. All fields are non-null once bind returns.
 */
public final class ItemNewsZoneVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemAvatar;

  @NonNull
  public final ImageView ivTransactionVideo;

  @NonNull
  public final RelativeLayout llTempZoneHeader;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the root itself, cast to ConstraintLayout in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout relRootZoneParent;

  @NonNull
  public final AppCompatTextView tvItemZoneTitle;

  @NonNull
  public final AppCompatTextView tvZoneCategoryVideo;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final RelativeLayout viewVideo;

  /**
   * Private; bind is the only caller and has checked each view before passing it.
   */
  private ItemNewsZoneVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemAvatar, @NonNull ImageView ivTransactionVideo,
      @NonNull RelativeLayout llTempZoneHeader, @NonNull PlayerView playerview,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout relRootZoneParent,
      @NonNull AppCompatTextView tvItemZoneTitle, @NonNull AppCompatTextView tvZoneCategoryVideo,
      @NonNull View viewLineTop, @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.ivTransactionVideo = ivTransactionVideo;
    this.llTempZoneHeader = llTempZoneHeader;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.relRootZoneParent = relRootZoneParent;
    this.tvItemZoneTitle = tvItemZoneTitle;
    this.tvZoneCategoryVideo = tvZoneCategoryVideo;
    this.viewLineTop = viewLineTop;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsZoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsZoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent is used only for
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_news_zone_video, parent, false);
    // parent is dereferenced without a check here, so attachToParent may be true only with a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsZoneVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are assigned and checked in this order, so when several views are absent only the
    // earliest one, for example img_item_avatar before view_video, reaches the message.
    missingId: {
      id = R.id.img_item_avatar;
      ImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_transaction_video;
      ImageView ivTransactionVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionVideo == null) {
        break missingId;
      }

      id = R.id.ll_temp_zone_header;
      RelativeLayout llTempZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTempZoneHeader == null) {
        break missingId;
      }

      id = R.id.playerview;
      // findChildViewById infers PlayerView from the target type, so a view with this id of
      // another class fails here with ClassCastException rather than the missing-view exception.
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only after the first five lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout relRootZoneParent = (ConstraintLayout) rootView;

      id = R.id.tv_item_zone_title;
      AppCompatTextView tvItemZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone_category_video;
      AppCompatTextView tvZoneCategoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneCategoryVideo == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_video;
      RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast once more to fill the
      // private rootView field.
      return new ItemNewsZoneVideoBinding((ConstraintLayout) rootView, imgItemAvatar, ivTransactionVideo,
          llTempZoneHeader, playerview, progressBar, relRootZoneParent, tvItemZoneTitle,
          tvZoneCategoryVideo, viewLineTop, viewVideo);
    }
    // Uses the id left from the failed lookup; getResourceName gives its package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
