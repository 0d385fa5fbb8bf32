/*
 * Gives typed references to the item_relation_bottom layout: an image, three text views and a
 * nested ConstraintLayout, under a ConstraintLayout root. Each inflate overload builds the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind finds the five
 * children in a fixed order and throws a NullPointerException naming the first one missing. The
 * holder is constructed only after all five lookups succeed.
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

/**
 * Instances come only from bind, so each field below refers to a child that was found under the
 * root.
 */
public final class ItemRelationBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A child ConstraintLayout found by id, distinct from the root even though both share the same
   * class.
   */
  @NonNull
  public final ConstraintLayout viewAdsSdk;

  private ItemRelationBottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewAdsSdk) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvCategory = tvCategory;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAdsSdk = viewAdsSdk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value; a parent, if given, still provides layout
    // params.
    View root = inflater.inflate(R.layout.item_relation_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationBottomBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id holding the missing child's id; for example, with only
    // tv_time absent, the third check breaks and the message names tv_time.
    missingId: {
      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the four views before it were all found.
      id = R.id.view_ads_sdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only now, so a root of another class throws ClassCastException
      // after all lookups pass.
      return new ItemRelationBottomBinding((ConstraintLayout) rootView, imgAvatar, tvCategory, tvTime, tvTitle, viewAdsSdk);
    }
    // Resolves the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
