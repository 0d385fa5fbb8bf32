/*
 * Binds the item_news layout by resolving each required child view once and keeping it in a final
 * field. This includes a nested binding for the comment-count layout found under view_count_cmt.
 * Both inflate methods inflate the layout and finish in bind, and bind can also wrap a root that
 * was inflated elsewhere. bind checks the IDs one after another and stops at the first absent one
 * with a NullPointerException naming it, so an object exists only when all views were found. The
 * root and layoutParentLatestNew are the same ConstraintLayout.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so the root is reached through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final View decoration;

  @NonNull
  public final AppCompatImageView imgAvatarItemLatestNew;

  @NonNull
  public final AppCompatImageView ivLiveGif;

  @NonNull
  public final ConstraintLayout layoutParentLatestNew;

  @NonNull
  public final AppCompatTextView tvDateTypeBreakingNew;

  @NonNull
  public final AppCompatTextView tvLabelType;

  @NonNull
  public final AppCompatTextView tvSapoItemLatestNew;

  @NonNull
  public final AppCompatTextView tvTimeItemLatestNew;

  @NonNull
  public final AppCompatTextView tvTitleItemLatestNew;

  @NonNull
  public final AppCompatTextView txtHomeDurationVideo;

  /**
   * Exposes the views under view_count_cmt through their own binding object rather than as flat
   * fields on this class.
   */
  @NonNull
  public final LayoutCountCmtBinding viewCountCmt;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCenter,
      @NonNull View decoration, @NonNull AppCompatImageView imgAvatarItemLatestNew,
      @NonNull AppCompatImageView ivLiveGif, @NonNull ConstraintLayout layoutParentLatestNew,
      @NonNull AppCompatTextView tvDateTypeBreakingNew, @NonNull AppCompatTextView tvLabelType,
      @NonNull AppCompatTextView tvSapoItemLatestNew, @NonNull AppCompatTextView tvTimeItemLatestNew,
      @NonNull AppCompatTextView tvTitleItemLatestNew,
      @NonNull AppCompatTextView txtHomeDurationVideo, @NonNull LayoutCountCmtBinding viewCountCmt) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.decoration = decoration;
    this.imgAvatarItemLatestNew = imgAvatarItemLatestNew;
    this.ivLiveGif = ivLiveGif;
    this.layoutParentLatestNew = layoutParentLatestNew;
    this.tvDateTypeBreakingNew = tvDateTypeBreakingNew;
    this.tvLabelType = tvLabelType;
    this.tvSapoItemLatestNew = tvSapoItemLatestNew;
    this.tvTimeItemLatestNew = tvTimeItemLatestNew;
    this.tvTitleItemLatestNew = tvTitleItemLatestNew;
    this.txtHomeDurationVideo = txtHomeDurationVideo;
    this.viewCountCmt = viewCountCmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added with addView only when asked. The
    // parent still lets the inflater build matching layout parameters, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id set to the ID that failed, which the code after this
    // block turns into the exception message. The first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.cl_center;
      // Searches the descendants of rootView. The generic result is cast to ConstraintLayout, so a
      // wrong view class at this ID throws ClassCastException rather than reaching the error path.
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.decoration;
      // Declared as plain View, so any view class carrying this ID is accepted.
      View decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.img_avatar_item_latest_new;
      AppCompatImageView imgAvatarItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarItemLatestNew == null) {
        break missingId;
      }

      id = R.id.iv_live_gif;
      AppCompatImageView ivLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGif == null) {
        break missingId;
      }

      // There is no lookup because the field aliases the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining IDs are checked.
      ConstraintLayout layoutParentLatestNew = (ConstraintLayout) rootView;

      id = R.id.tv_date_type_breaking_new;
      AppCompatTextView tvDateTypeBreakingNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTypeBreakingNew == null) {
        break missingId;
      }

      id = R.id.tv_label_type;
      AppCompatTextView tvLabelType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tv_sapo_item_latest_new;
      AppCompatTextView tvSapoItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSapoItemLatestNew == null) {
        break missingId;
      }

      id = R.id.tv_time_item_latest_new;
      AppCompatTextView tvTimeItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemLatestNew == null) {
        break missingId;
      }

      id = R.id.tv_title_item_latest_new;
      AppCompatTextView tvTitleItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemLatestNew == null) {
        break missingId;
      }

      id = R.id.txt_home_duration_video;
      AppCompatTextView txtHomeDurationVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeDurationVideo == null) {
        break missingId;
      }

      id = R.id.view_count_cmt;
      // Fetched as a plain View because only its subtree matters; the nested binding is built from
      // it on the next step.
      View viewCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (viewCountCmt == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view.
      LayoutCountCmtBinding binding_viewCountCmt = LayoutCountCmtBinding.bind(viewCountCmt);

      return new ItemNewsBinding((ConstraintLayout) rootView, clCenter, decoration,
          imgAvatarItemLatestNew, ivLiveGif, layoutParentLatestNew, tvDateTypeBreakingNew,
          tvLabelType, tvSapoItemLatestNew, tvTimeItemLatestNew, tvTitleItemLatestNew,
          txtHomeDurationVideo, binding_viewCountCmt);
    }
    // Only reachable through a break; the resource name makes the missing ID readable instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
