/*
 * Keeps direct references to the views of the item_new_noti_kenh14 layout so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind. bind looks up each
 * required child by ID in a fixed order and constructs the object only after all of them are
 * found. The first missing view aborts the call with an exception that names its ID. Every
 * reference is set once in the private constructor and is never reassigned.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewNotiKenh14Binding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; layoutParent holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardBottom;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgContentNotifyTypeOne;

  @NonNull
  public final AppCompatImageView imgReason;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TableRow tbrContent;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvTimeNotifyTypeOne;

  @NonNull
  public final AppCompatTextView tvTitleNotifyTypeOne;

  private ItemNewNotiKenh14Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBottom, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgContentNotifyTypeOne, @NonNull AppCompatImageView imgReason,
      @NonNull ConstraintLayout layoutParent, @NonNull TableRow tbrContent,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvTimeNotifyTypeOne,
      @NonNull AppCompatTextView tvTitleNotifyTypeOne) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardView = cardView;
    this.imgContentNotifyTypeOne = imgContentNotifyTypeOne;
    this.imgReason = imgReason;
    this.layoutParent = layoutParent;
    this.tbrContent = tbrContent;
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
  public static ItemNewNotiKenh14Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewNotiKenh14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for that container.
    // Attaching always waits for the explicit addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_noti_kenh14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewNotiKenh14Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, while id still holds
    // the ID that was just searched for. If several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.card_bottom;
      // findChildViewById searches rootView's descendants and returns null when none has the ID.
      // Its result is cast to the declared type, so a view with this ID but a different class
      // fails with ClassCastException instead.
      ConstraintLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_content_notify_type_one;
      AppCompatImageView imgContentNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgContentNotifyTypeOne == null) {
        break missingId;
      }

      id = R.id.img_reason;
      AppCompatImageView imgReason = ViewBindings.findChildViewById(rootView, id);
      if (imgReason == null) {
        break missingId;
      }

      // There is no lookup here because layoutParent is the root itself. This step cannot reach
      // the error path, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tbr_content;
      TableRow tbrContent = ViewBindings.findChildViewById(rootView, id);
      if (tbrContent == null) {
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

      return new ItemNewNotiKenh14Binding((ConstraintLayout) rootView, cardBottom, cardView,
          imgContentNotifyTypeOne, imgReason, layoutParent, tbrContent, tvReason, tvTimeNotifyTypeOne,
          tvTitleNotifyTypeOne);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
