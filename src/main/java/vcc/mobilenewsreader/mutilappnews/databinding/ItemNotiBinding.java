/*
 * Gives typed, final references to the views of the item_noti layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout detached, optionally adds it
 * to a parent, and passes the root to bind. bind looks up eight children by id in a fixed order
 * and constructs the holder only when each lookup succeeds; the first one that fails stops the
 * search and is reported by resource name. The root is not looked up but cast, and the same object
 * is both getRoot's result and layoutParent.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_noti.
 */
public final class ItemNotiBinding implements ViewBinding {
  /**
   * Same object as layoutParent, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardBottom;

  @NonNull
  public final AppCompatImageView imgContentNotifyTypeOne;

  @NonNull
  public final ImageView imgIndex;

  @NonNull
  public final AppCompatImageView imgReason;

  /**
   * Not found by id: bind stores the root view here, so this is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvTimeNotifyTypeOne;

  @NonNull
  public final AppCompatTextView tvTitleNotifyTypeOne;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned non-null.
   */
  private ItemNotiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardBottom, @NonNull AppCompatImageView imgContentNotifyTypeOne, @NonNull ImageView imgIndex, @NonNull AppCompatImageView imgReason, @NonNull ConstraintLayout layoutParent, @NonNull TextView tvIndex, @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvTimeNotifyTypeOne, @NonNull AppCompatTextView tvTitleNotifyTypeOne) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.imgContentNotifyTypeOne = imgContentNotifyTypeOne;
    this.imgIndex = imgIndex;
    this.imgReason = imgReason;
    this.layoutParent = layoutParent;
    this.tvIndex = tvIndex;
    this.tvReason = tvReason;
    this.tvTimeNotifyTypeOne = tvTimeNotifyTypeOne;
    this.tvTitleNotifyTypeOne = tvTitleNotifyTypeOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root rather than the parent, while a non-null
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_noti, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block can report it; the return inside runs only if every lookup
    // succeeded.
    missingId: {
      id = R.id.card_bottom;
      ConstraintLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.img_content_notify_type_one;
      AppCompatImageView imgContentNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgContentNotifyTypeOne == null) {
        break missingId;
      }

      id = R.id.img_index;
      ImageView imgIndex = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.img_reason;
      AppCompatImageView imgReason = ViewBindings.findChildViewById(rootView, id);
      if (imgReason == null) {
        break missingId;
      }

      // The root itself, cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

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

      // Reached only when all eight children were found; if tv_reason were absent, the sixth check
      // would break out with id set to R.id.tv_reason and this line would not run.
      return new ItemNotiBinding((ConstraintLayout) rootView, cardBottom, imgContentNotifyTypeOne, imgIndex, imgReason, layoutParent, tvIndex, tvReason, tvTimeNotifyTypeOne, tvTitleNotifyTypeOne);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
