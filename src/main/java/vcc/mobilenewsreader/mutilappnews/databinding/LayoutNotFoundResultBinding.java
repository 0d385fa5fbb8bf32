/*
 * Wraps the root of layout_not_found_result, a FrameLayout with no bound children, and gives typed
 * access to it through getRoot.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutNotFoundResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNotFoundResultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotFoundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotFoundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent, which must then be non-null. Otherwise the root
    // stays detached and the caller adds it.
    View root = inflater.inflate(R.layout.layout_not_found_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotFoundResultBinding bind(@NonNull View rootView) {
    // Only a null check precedes the cast below, which throws ClassCastException if the view
    // passed in is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNotFoundResultBinding((FrameLayout) rootView);
  }
}
