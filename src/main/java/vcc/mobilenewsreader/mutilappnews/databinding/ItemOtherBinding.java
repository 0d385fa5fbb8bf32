/*
 * Wraps the item_other layout, whose root is a ConstraintLayout, and exposes thirteen typed view
 * fields. inflate always inflates without attaching, adds the root to parent itself when asked,
 * and hands the result to bind. bind looks up each required child id in a fixed order inside a
 * labeled block. If all are found it builds the holder; the first one missing jumps out of the
 * block and its id becomes an exception message. Views are fetched once here, so callers read the
 * final fields instead of searching the tree again.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemOtherBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewRoot;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clRootRelation;

  @NonNull
  public final AppCompatImageView imgIconRelation;

  @NonNull
  public final AppCompatImageView imgItemRelationAvatar;

  @NonNull
  public final RelativeLayout relItemRelationCount;

  @NonNull
  public final RelativeLayout relRootRelationChild;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final AppCompatTextView tvCountCmt;

  @NonNull
  public final AppCompatTextView tvCountView;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvItemRelationCount;

  @NonNull
  public final AppCompatTextView tvItemRelationTitle;

  @NonNull
  public final LinearLayoutCompat viewHotNewsCount;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemOtherBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewRoot,
      @NonNull ConstraintLayout clRootRelation, @NonNull AppCompatImageView imgIconRelation,
      @NonNull AppCompatImageView imgItemRelationAvatar, @NonNull RelativeLayout relItemRelationCount,
      @NonNull RelativeLayout relRootRelationChild, @NonNull RelativeLayout relTemp,
      @NonNull AppCompatTextView tvCountCmt, @NonNull AppCompatTextView tvCountView,
      @NonNull AppCompatTextView tvDot, @NonNull AppCompatTextView tvItemRelationCount,
      @NonNull AppCompatTextView tvItemRelationTitle,
      @NonNull LinearLayoutCompat viewHotNewsCount) {
    this.rootView = rootView;
    this.cardViewRoot = cardViewRoot;
    this.clRootRelation = clRootRelation;
    this.imgIconRelation = imgIconRelation;
    this.imgItemRelationAvatar = imgItemRelationAvatar;
    this.relItemRelationCount = relItemRelationCount;
    this.relRootRelationChild = relRootRelationChild;
    this.relTemp = relTemp;
    this.tvCountCmt = tvCountCmt;
    this.tvCountView = tvCountView;
    this.tvDot = tvDot;
    this.tvItemRelationCount = tvItemRelationCount;
    this.tvItemRelationTitle = tvItemRelationTitle;
    this.viewHotNewsCount = viewHotNewsCount;
  }

  /**
   * Narrowed to ConstraintLayout so callers can use layout-specific calls on the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.card_view_root;
      // Searches the views under rootView. A view with this id whose type is not CardView fails
      // with a ClassCastException on assignment rather than with the message below.
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      ConstraintLayout clRootRelation = (ConstraintLayout) rootView;

      id = R.id.img_icon_relation;
      AppCompatImageView imgIconRelation = ViewBindings.findChildViewById(rootView, id);
      if (imgIconRelation == null) {
        break missingId;
      }

      id = R.id.img_item_relation_avatar;
      AppCompatImageView imgItemRelationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRelationAvatar == null) {
        break missingId;
      }

      id = R.id.rel_item_relation_count;
      RelativeLayout relItemRelationCount = ViewBindings.findChildViewById(rootView, id);
      if (relItemRelationCount == null) {
        break missingId;
      }

      id = R.id.rel_root_relation_child;
      RelativeLayout relRootRelationChild = ViewBindings.findChildViewById(rootView, id);
      if (relRootRelationChild == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.tv_count_cmt;
      AppCompatTextView tvCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCmt == null) {
        break missingId;
      }

      id = R.id.tv_count_view;
      AppCompatTextView tvCountView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountView == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_count;
      AppCompatTextView tvItemRelationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRelationCount == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_title;
      AppCompatTextView tvItemRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRelationTitle == null) {
        break missingId;
      }

      id = R.id.view_hot_news_count;
      LinearLayoutCompat viewHotNewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewHotNewsCount == null) {
        break missingId;
      }

      return new ItemOtherBinding((ConstraintLayout) rootView, cardViewRoot, clRootRelation,
          imgIconRelation, imgItemRelationAvatar, relItemRelationCount, relRootRelationChild,
          relTemp, tvCountCmt, tvCountView, tvDot, tvItemRelationCount, tvItemRelationTitle,
          viewHotNewsCount);
    }
    // Example: if card_view_root is found but img_icon_relation is not, id still equals
    // R.id.img_icon_relation and later ids are never checked. The message then carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
