/*
 * Wraps a tab layout that holds one text label. Both inflate overloads inflate the layout and pass
 * the root to bind. bind needs only the tvIconTab view and throws a NullPointerException with its
 * resource name if it is absent.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class CustomTabVideoViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvIconTab;

  private CustomTabVideoViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvIconTab) {
    this.rootView = rootView;
    this.tvIconTab = tvIconTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is attached by hand.
    View root = inflater.inflate(R.layout.custom_tab_video_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabVideoViewpagerBinding bind(@NonNull View rootView) {
    // With a single lookup, the check is done inline and needs no labeled block; the error message
    // has the same format as the other bindings.
    int id = R.id.tvIconTab;
    AppCompatTextView tvIconTab = ViewBindings.findChildViewById(rootView, id);
    if (tvIconTab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The LinearLayout cast comes only after the label is found, so a root of another type throws
    // a ClassCastException here.
    return new CustomTabVideoViewpagerBinding((LinearLayout) rootView, tvIconTab);
  }
}
