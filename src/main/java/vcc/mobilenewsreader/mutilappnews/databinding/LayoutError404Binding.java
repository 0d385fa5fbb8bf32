/*
 * Binds R.layout.layout_error404: a ConstraintLayout root with one AppCompatImageView child,
 * btnBack. The inflate overloads create the tree and pass it to bind, which finds btnBack by id
 * under the root. If btnBack is absent, bind throws a NullPointerException whose message ends with
 * the id's resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.layout_error404.
 */
public final class LayoutError404Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  private LayoutError404Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutError404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutError404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent is only used for layout params and the root stays
    // detached.
    View root = inflater.inflate(R.layout.layout_error404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutError404Binding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // id is written before the search so the code after the block knows which id to report when
    // break is taken.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new LayoutError404Binding((ConstraintLayout) rootView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
