/*
 * Binds the item_news_header layout by resolving each required child view once into final fields.
 * The comment-count subtree is wrapped in its own LayoutCountCmtBinding. The inflate overloads
 * inflate the layout and then delegate to bind, which can also wrap a root inflated elsewhere.
 * bind searches for the IDs in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. layoutParentLatestNew is the root itself rather than a looked-up
 * child.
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

public final class ItemNewsHeaderBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; layoutParentLatestNew refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatarItemLatestNew;

  @NonNull
  public final AppCompatImageView ivLiveGif;

  @NonNull
  public final ConstraintLayout layoutParentLatestNew;

  @NonNull
  public final AppCompatTextView tvSapoItemLatestNew;

  @NonNull
  public final AppCompatTextView tvTimeItemLatestNew;

  @NonNull
  public final AppCompatTextView tvTitleItemLatestNew;

  @NonNull
  public final AppCompatTextView txtHomeDurationVideo;

  /**
   * Typed as plain View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View view7;

  /**
   * Groups the views of the included comment-count layout behind a separate binding instead of
   * flat fields here.
   */
  @NonNull
  public final LayoutCountCmtBinding viewCountCmt;

  private ItemNewsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvatarItemLatestNew, @NonNull AppCompatImageView ivLiveGif,
      @NonNull ConstraintLayout layoutParentLatestNew, @NonNull AppCompatTextView tvSapoItemLatestNew,
      @NonNull AppCompatTextView tvTimeItemLatestNew, @NonNull AppCompatTextView tvTitleItemLatestNew,
      @NonNull AppCompatTextView txtHomeDurationVideo, @NonNull View view7,
      @NonNull LayoutCountCmtBinding viewCountCmt) {
    this.rootView = rootView;
    this.imgAvatarItemLatestNew = imgAvatarItemLatestNew;
    this.ivLiveGif = ivLiveGif;
    this.layoutParentLatestNew = layoutParentLatestNew;
    this.tvSapoItemLatestNew = tvSapoItemLatestNew;
    this.tvTimeItemLatestNew = tvTimeItemLatestNew;
    this.tvTitleItemLatestNew = tvTitleItemLatestNew;
    this.txtHomeDurationVideo = txtHomeDurationVideo;
    this.view7 = view7;
    this.viewCountCmt = viewCountCmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView, while the parent still shapes the root's
    // layout parameters. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming the ID just tried, which the code after the
    // block reports. Only the first missing view in this order appears in the message.
    missingId: {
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

      // Needs no lookup because this is the root. A root of another class throws
      // ClassCastException here, after the first two IDs were already found.
      ConstraintLayout layoutParentLatestNew = (ConstraintLayout) rootView;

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

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_count_cmt;
      View viewCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (viewCountCmt == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a non-null view.
      LayoutCountCmtBinding binding_viewCountCmt = LayoutCountCmtBinding.bind(viewCountCmt);

      return new ItemNewsHeaderBinding((ConstraintLayout) rootView, imgAvatarItemLatestNew,
          ivLiveGif, layoutParentLatestNew, tvSapoItemLatestNew, tvTimeItemLatestNew,
          tvTitleItemLatestNew, txtHomeDurationVideo, view7, binding_viewCountCmt);
    }
    // Reached only by a break; getResourceName gives the ID's package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
