/*
 * Maps the view tree of R.layout.fragment_drag_image to typed fields for a screen that pages
 * through images. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * the drag-dismiss container, the circle indicator, the back image and the pager in that order,
 * and throws as soon as one is missing. A caller therefore gets all four references from one
 * lookup pass, or none.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout;

/**
 * The constructor is private, so instances come only from bind. Each field is final and is
 * assigned once there.
 */
public final class FragmentDragImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragDismissRelativeLayout dragViewImage;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager vpImage;

  private FragmentDragImageBinding(@NonNull FrameLayout rootView, @NonNull DragDismissRelativeLayout dragViewImage, @NonNull CircleIndicator indicator, @NonNull AppCompatImageView ivBack, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.dragViewImage = dragViewImage;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent can still supply layout
    // params. Attaching is done separately below, so passing true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id holds the
    // view that was not found. For example, if the container exists but the indicator does not,
    // the message names the indicator's resource.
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type gives a
      // ClassCastException here.
      return new FragmentDragImageBinding((FrameLayout) rootView, dragViewImage, indicator, ivBack, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
