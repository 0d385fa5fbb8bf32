/*
 * Wraps the views of the item_notify_displaytype_two layout in typed fields for code that shows a
 * notification row. Inflating through either inflate overload ends in bind, which may also be
 * called with a root inflated elsewhere. bind finds nine children by id in a fixed sequence, uses
 * the root itself for constrainParent, and builds the binding only when every child exists;
 * otherwise it throws, naming the first id not found. The private rootView and the public
 * constrainParent therefore refer to the same ConstraintLayout.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNotifyDisplaytypeTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in constrainParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Assigned from the root view cast to ConstraintLayout in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ImageView imgContentNotifyTypeTwo;

  @NonNull
  public final ImageView imgLinkNotifyTypeTwo;

  @NonNull
  public final ImageView imgSubLink;

  @NonNull
  public final TextView tvCategoryNotifyTypeTwo;

  @NonNull
  public final TextView tvContentNotifyTypeTwo;

  @NonNull
  public final TextView tvSubLinkNotifyTypeTwo;

  @NonNull
  public final TextView tvTimeNotifyTypeTwo;

  @NonNull
  public final TextView tvTitleNotifyTypeTwo;

  /**
   * Private so that only bind creates instances, after null-checking every view it passes.
   */
  private ItemNotifyDisplaytypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constrainParent,
      @NonNull ImageView imgContentNotifyTypeTwo, @NonNull ImageView imgLinkNotifyTypeTwo,
      @NonNull ImageView imgSubLink, @NonNull TextView tvCategoryNotifyTypeTwo,
      @NonNull TextView tvContentNotifyTypeTwo, @NonNull TextView tvSubLinkNotifyTypeTwo,
      @NonNull TextView tvTimeNotifyTypeTwo, @NonNull TextView tvTitleNotifyTypeTwo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constrainParent = constrainParent;
    this.imgContentNotifyTypeTwo = imgContentNotifyTypeTwo;
    this.imgLinkNotifyTypeTwo = imgLinkNotifyTypeTwo;
    this.imgSubLink = imgSubLink;
    this.tvCategoryNotifyTypeTwo = tvCategoryNotifyTypeTwo;
    this.tvContentNotifyTypeTwo = tvContentNotifyTypeTwo;
    this.tvSubLinkNotifyTypeTwo = tvSubLinkNotifyTypeTwo;
    this.tvTimeNotifyTypeTwo = tvTimeNotifyTypeTwo;
    this.tvTitleNotifyTypeTwo = tvTitleNotifyTypeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyDisplaytypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyDisplaytypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a supplied parent only shapes the root's layout params,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_notify_displaytype_two, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyDisplaytypeTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in field order, so if both img_subLink and tv_time_notify_type_two were absent,
    // the message would name img_subLink.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Only reached once cardView is found; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.img_content_notify_type_two;
      ImageView imgContentNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgContentNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.img_link_notify_type_two;
      ImageView imgLinkNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.img_subLink;
      ImageView imgSubLink = ViewBindings.findChildViewById(rootView, id);
      if (imgSubLink == null) {
        break missingId;
      }

      id = R.id.tv_category_notify_type_two;
      TextView tvCategoryNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_content_notify_type_two;
      TextView tvContentNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_subLink_notify_type_two;
      TextView tvSubLinkNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLinkNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_notify_type_two;
      TextView tvTimeNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_notify_type_two;
      TextView tvTitleNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifyTypeTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root is cast again for rootView,
      // so it and constrainParent share one object.
      return new ItemNotifyDisplaytypeTwoBinding((ConstraintLayout) rootView, cardView,
          constrainParent, imgContentNotifyTypeTwo, imgLinkNotifyTypeTwo, imgSubLink,
          tvCategoryNotifyTypeTwo, tvContentNotifyTypeTwo, tvSubLinkNotifyTypeTwo,
          tvTimeNotifyTypeTwo, tvTitleNotifyTypeTwo);
    }
    // id still holds the value set before the failed lookup, and getResourceName expands it to
    // package:type/name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
