/*
 * Binds the inflated layout_error_trending tree, whose root is a LinearLayoutCompat, and exposes
 * its single child as the TableRow field tbrTryAgain. inflate builds the tree and delegates to
 * bind, which requires that one child to be present.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutErrorTrendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TableRow tbrTryAgain;

  private LayoutErrorTrendingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TableRow tbrTryAgain) {
    this.rootView = rootView;
    this.tbrTryAgain = tbrTryAgain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // is what bind expects. attachToParent true then adds the root to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_error_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorTrendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, a missing tbr_try_again is the only way to reach the throw below,
      // whose message carries that view's resource name.
      id = R.id.tbr_try_again;
      TableRow tbrTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tbrTryAgain == null) {
        break missingId;
      }

      return new LayoutErrorTrendingBinding((LinearLayoutCompat) rootView, tbrTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
