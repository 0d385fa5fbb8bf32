/*
 * Gives typed references to the item_notify_displaytype_one layout: a CardView, one image, two
 * text views and the root. Each inflate overload builds the layout detached, optionally adds it to
 * a parent, and hands the root to bind. bind finds the four children by id one after another and
 * builds the holder only if none is missing; otherwise it throws a NullPointerException naming the
 * missing resource. The root is cast rather than searched for, so it serves as both getRoot's
 * result and layoutParent.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_notify_displaytype_one.
 */
public final class ItemNotifyDisplaytypeOneBinding implements ViewBinding {
  /**
   * Same object as layoutParent, since bind passes the root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgContentNotifyTypeOne;

  /**
   * Assigned from the root cast in bind, not from a lookup, so it cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvTimeNotifyTypeOne;

  @NonNull
  public final AppCompatTextView tvTitleNotifyTypeOne;

  private ItemNotifyDisplaytypeOneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull AppCompatImageView imgContentNotifyTypeOne, @NonNull ConstraintLayout layoutParent, @NonNull AppCompatTextView tvTimeNotifyTypeOne, @NonNull AppCompatTextView tvTitleNotifyTypeOne) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgContentNotifyTypeOne = imgContentNotifyTypeOne;
    this.layoutParent = layoutParent;
    this.tvTimeNotifyTypeOne = tvTimeNotifyTypeOne;
    this.tvTitleNotifyTypeOne = tvTitleNotifyTypeOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyDisplaytypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyDisplaytypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root instead of the parent; the parent, if given,
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_notify_displaytype_one, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is invoked on it
      // unconditionally in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyDisplaytypeOneBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // A break from any check jumps past the return, with id naming the child that was not found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_content_notify_type_one;
      AppCompatImageView imgContentNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgContentNotifyTypeOne == null) {
        break missingId;
      }

      // Cast without a check; a root of another class fails with ClassCastException before the two
      // text views are looked up.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_time_notify_type_one;
      AppCompatTextView tvTimeNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotifyTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_title_notify_type_one;
      AppCompatTextView tvTitleNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifyTypeOne == null) {
        break missingId;
      }

      // Only reached after four successful lookups.
      return new ItemNotifyDisplaytypeOneBinding((ConstraintLayout) rootView, cardView, imgContentNotifyTypeOne, layoutParent, tvTimeNotifyTypeOne, tvTitleNotifyTypeOne);
    }
    // getResourceName turns the id left by the failed check into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
