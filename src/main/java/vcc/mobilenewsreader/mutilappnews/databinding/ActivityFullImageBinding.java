/*
 * Wraps the full-image screen's inflated layout and keeps direct references to its back button,
 * image pager, page indicator, drag-dismiss container, status bar view and content container, so
 * callers need no repeated view lookups. Either inflate overload inflates the layout and passes
 * the root to bind, or a caller may call bind on a root it already has. bind looks up the six
 * child ids in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Only after every lookup succeeds is the root cast to LinearLayout and the instance built.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.StatusBarView;

public final class ActivityFullImageBinding implements ViewBinding {
  /**
   * Same object that bind received; a root that is not a LinearLayout passes all six lookups and
   * then fails with a ClassCastException at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragDismissRelativeLayout dragViewImage;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutContainContent;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ViewPager vpImage;

  private ActivityFullImageBinding(@NonNull LinearLayout rootView,
      @NonNull DragDismissRelativeLayout dragViewImage, @NonNull CircleIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutContainContent,
      @NonNull StatusBarView statusBar, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.dragViewImage = dragViewImage;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.layoutContainContent = layoutContainContent;
    this.statusBar = statusBar;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; a given parent only
    // supplies layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that failed; for
    // example, a layout without vp_image finds the first five views and ends with "Missing
    // required view with ID: " plus the resource name of vp_image.
    missingId: {
      id = R.id.drag_view_image;
      DragDismissRelativeLayout dragViewImage = ViewBindings.findChildViewById(rootView, id);
      if (dragViewImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutContainContent;
      ConstraintLayout layoutContainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityFullImageBinding((LinearLayout) rootView, dragViewImage, indicator,
          ivBack, layoutContainContent, statusBar, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
