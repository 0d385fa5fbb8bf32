/*
 * Binds the views of the layout_box_notify_detail layout, a ConstraintLayout root holding a title,
 * an image inside a card, and a close icon. Inflation in either overload ends in bind, which
 * requires all seven child views before it builds the object through the private constructor.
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

public final class LayoutBoxNotifyDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvImageBoxNotify;

  @NonNull
  public final AppCompatImageView imageBoxNotify;

  @NonNull
  public final AppCompatImageView imgCloseBox;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView txtTitleBoxNotify;

  /**
   * Reachable only from bind, after every argument has been checked as non-null.
   */
  private LayoutBoxNotifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvImageBoxNotify, @NonNull AppCompatImageView imageBoxNotify,
      @NonNull AppCompatImageView imgCloseBox, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView txtTitleBoxNotify) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.constraintLayout = constraintLayout;
    this.cvImageBoxNotify = cvImageBoxNotify;
    this.imageBoxNotify = imageBoxNotify;
    this.imgCloseBox = imgCloseBox;
    this.layoutContent = layoutContent;
    this.txtTitleBoxNotify = txtTitleBoxNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.layout_box_notify_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order and stops at the first one missing. The root is cast
   * to ConstraintLayout when the binding is built, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutBoxNotifyDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Assigning id before the lookup keeps it pointing at the failed view after a break. For
      // example, a missing imgCloseBox leaves id equal to R.id.imgCloseBox.
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvImageBoxNotify;
      CardView cvImageBoxNotify = ViewBindings.findChildViewById(rootView, id);
      if (cvImageBoxNotify == null) {
        break missingId;
      }

      id = R.id.imageBoxNotify;
      AppCompatImageView imageBoxNotify = ViewBindings.findChildViewById(rootView, id);
      if (imageBoxNotify == null) {
        break missingId;
      }

      id = R.id.imgCloseBox;
      AppCompatImageView imgCloseBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBox == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtTitleBoxNotify;
      AppCompatTextView txtTitleBoxNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBoxNotify == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new LayoutBoxNotifyDetailBinding((ConstraintLayout) rootView, appCompatTextView3,
          constraintLayout, cvImageBoxNotify, imageBoxNotify, imgCloseBox, layoutContent,
          txtTitleBoxNotify);
    }
    // Turns the saved int id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
