/*
 * Wraps a tab layout that holds an icon image, a text label and two badge text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the four ids in a fixed
 * order and throws a NullPointerException naming the first missing one. The root is cast to
 * LinearLayout only after all four are found. It uses the same tvIconTab id as the single-label
 * tab binding, and adds the icon and badges.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class CustomTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIconTab;

  @NonNull
  public final AppCompatTextView tvIconTab;

  /**
   * Both badges are AppCompatTextView, so they show text rather than only a colored dot.
   */
  @NonNull
  public final AppCompatTextView viewBadge;

  @NonNull
  public final AppCompatTextView viewBadgeNewest;

  private CustomTabViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIconTab, @NonNull AppCompatTextView tvIconTab,
      @NonNull AppCompatTextView viewBadge, @NonNull AppCompatTextView viewBadgeNewest) {
    this.rootView = rootView;
    this.imgIconTab = imgIconTab;
    this.tvIconTab = tvIconTab;
    this.viewBadge = viewBadge;
    this.viewBadgeNewest = viewBadgeNewest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if view_badge_newest is missing, imgIconTab, tvIconTab and view_badge are found,
    // and id is left on view_badge_newest for the error message.
    missingId: {
      id = R.id.imgIconTab;
      AppCompatImageView imgIconTab = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTab == null) {
        break missingId;
      }

      id = R.id.tvIconTab;
      AppCompatTextView tvIconTab = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTab == null) {
        break missingId;
      }

      id = R.id.view_badge;
      AppCompatTextView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.view_badge_newest;
      AppCompatTextView viewBadgeNewest = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeNewest == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets through all four lookups and then throws a
      // ClassCastException here.
      return new CustomTabViewpagerBinding((LinearLayout) rootView, imgIconTab, tvIconTab,
          viewBadge, viewBadgeNewest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
