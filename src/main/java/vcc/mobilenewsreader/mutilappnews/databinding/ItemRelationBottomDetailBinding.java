/*
 * Wraps item_relation_bottom_detail, a ConstraintLayout holding two parallel slots plus a shared
 * txtRelation text and a viewUnderText view. Each slot has its own container, image, progress bar
 * and text. inflate inflates unattached, optionally adds the root to parent and calls bind. bind
 * resolves all ten children in a fixed order and builds the holder only when every one is present;
 * otherwise it throws with the name of the first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemRelationBottomDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlRelation1;

  @NonNull
  public final ConstraintLayout ctlRelation2;

  @NonNull
  public final AppCompatImageView imgRelation1;

  @NonNull
  public final AppCompatImageView imgRelation2;

  @NonNull
  public final ProgressBar prgimage1;

  @NonNull
  public final ProgressBar prgimage2;

  @NonNull
  public final AppCompatTextView txtRelation;

  @NonNull
  public final AppCompatTextView txtRelation1;

  @NonNull
  public final AppCompatTextView txtRelation2;

  /**
   * Typed as plain View, so any widget with this id satisfies bind and no cast can fail for it.
   */
  @NonNull
  public final View viewUnderText;

  private ItemRelationBottomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlRelation1, @NonNull ConstraintLayout ctlRelation2,
      @NonNull AppCompatImageView imgRelation1, @NonNull AppCompatImageView imgRelation2,
      @NonNull ProgressBar prgimage1, @NonNull ProgressBar prgimage2, @NonNull AppCompatTextView txtRelation,
      @NonNull AppCompatTextView txtRelation1, @NonNull AppCompatTextView txtRelation2,
      @NonNull View viewUnderText) {
    this.rootView = rootView;
    this.ctlRelation1 = ctlRelation1;
    this.ctlRelation2 = ctlRelation2;
    this.imgRelation1 = imgRelation1;
    this.imgRelation2 = imgRelation2;
    this.prgimage1 = prgimage1;
    this.prgimage2 = prgimage2;
    this.txtRelation = txtRelation;
    this.txtRelation1 = txtRelation1;
    this.txtRelation2 = txtRelation2;
    this.viewUnderText = viewUnderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationBottomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationBottomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_relation_bottom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationBottomDetailBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.ctl_relation1;
      ConstraintLayout ctlRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (ctlRelation1 == null) {
        break missingId;
      }

      id = R.id.ctl_relation2;
      ConstraintLayout ctlRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (ctlRelation2 == null) {
        break missingId;
      }

      // Ids are checked in the order listed, so when several are missing the message reports the
      // earliest one, e.g. ctl_relation2 before img_relation_1.
      id = R.id.img_relation_1;
      AppCompatImageView imgRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelation1 == null) {
        break missingId;
      }

      id = R.id.img_relation_2;
      AppCompatImageView imgRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelation2 == null) {
        break missingId;
      }

      id = R.id.prgimage_1;
      ProgressBar prgimage1 = ViewBindings.findChildViewById(rootView, id);
      if (prgimage1 == null) {
        break missingId;
      }

      id = R.id.prgimage_2;
      ProgressBar prgimage2 = ViewBindings.findChildViewById(rootView, id);
      if (prgimage2 == null) {
        break missingId;
      }

      id = R.id.txt_relation;
      AppCompatTextView txtRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtRelation == null) {
        break missingId;
      }

      id = R.id.txt_relation_1;
      AppCompatTextView txtRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelation1 == null) {
        break missingId;
      }

      id = R.id.txt_relation_2;
      AppCompatTextView txtRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelation2 == null) {
        break missingId;
      }

      id = R.id.view_under_text;
      // Only this lookup accepts any View subclass; the nine lookups above cast to their declared
      // types on assignment.
      View viewUnderText = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRelationBottomDetailBinding((ConstraintLayout) rootView, ctlRelation1,
          ctlRelation2, imgRelation1, imgRelation2, prgimage1, prgimage2, txtRelation, txtRelation1,
          txtRelation2, viewUnderText);
    }
    // Turns the failing int id into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
