/*
 * Binds an item layout that has nothing but a ConstraintLayout root, so getRoot is the only view
 * the binding exposes. inflate builds the tree from item_blank and passes it to bind, which only
 * checks the argument and casts it.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBlankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-suited layout params;
    // attaching happens below only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, so a null argument throws with
    // the message rootView instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top element that is not a ConstraintLayout throws ClassCastException here.
    return new ItemBlankBinding((ConstraintLayout) rootView);
  }
}
