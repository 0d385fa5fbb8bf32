/*
 * Holds typed references to a switch row layout: a LinearLayout root containing a SwitchCompat and
 * a title text. inflate creates the tree and passes it to bind. bind exposes the root twice, as
 * getRoot() and as layoutBreakingNews, and looks up the two children, throwing if either is
 * missing.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child, so it and getRoot() are always the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBreakingNews;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvTitle;

  private LayoutSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBreakingNews, @NonNull SwitchCompat switchButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBreakingNews = layoutBreakingNews;
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and done by hand below, so the returned root
    // is the inflated row.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is assigned before this cast, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error. Every break below follows an
      // id assignment, so id is always set at the throw.
      LinearLayout layoutBreakingNews = (LinearLayout) rootView;

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The lookup only searches beneath this rootView, so the same id name used in other layouts
      // causes no clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSwitchBinding((LinearLayout) rootView, layoutBreakingNews, switchButton,
          tvTitle);
    }
    // The message carries the full resource name of whichever of the two ids was being looked up
    // when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
