/*
 * Binds the views of the fragment_detail_native layout to typed fields so callers need no
 * findViewById lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * each required child by id, wraps the two included layouts in their own bindings and passes
 * everything to the private constructor. The first id that can't be found ends the lookups with a
 * NullPointerException that names that id's resource.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.TopDetailNativeLayout;

public final class FragmentDetailNativeBinding implements ViewBinding {
  /**
   * Same object as clParent, since bind takes both from the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomDetailNativeLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat catfishDetail2;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final DragDismissRelativeLayout dragView;

  /**
   * Holds a binding for the included layout rather than the raw view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutBoxNotifyDetailBinding layoutBoxNotifyDetail;

  /**
   * Also a nested binding, built in bind from the view found under R.id.layout_error_404.
   */
  @NonNull
  public final LayoutError404Binding layoutError404;

  @NonNull
  public final PlayerView plvDetail;

  @NonNull
  public final RecyclerView rclNewsView;

  @NonNull
  public final FrameLayout shimmerLoading;

  @NonNull
  public final TopDetailNativeLayout topOptionsLayout;

  @NonNull
  public final FrameLayout viewError404;

  @NonNull
  public final View viewHideAds;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded; no field is ever null.
   */
  private FragmentDetailNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomDetailNativeLayout bottomLayout,
      @NonNull LinearLayoutCompat catfishDetail2, @NonNull ConstraintLayout clParent,
      @NonNull DragDismissRelativeLayout dragView,
      @NonNull LayoutBoxNotifyDetailBinding layoutBoxNotifyDetail,
      @NonNull LayoutError404Binding layoutError404, @NonNull PlayerView plvDetail,
      @NonNull RecyclerView rclNewsView, @NonNull FrameLayout shimmerLoading,
      @NonNull TopDetailNativeLayout topOptionsLayout, @NonNull FrameLayout viewError404,
      @NonNull View viewHideAds) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.catfishDetail2 = catfishDetail2;
    this.clParent = clParent;
    this.dragView = dragView;
    this.layoutBoxNotifyDetail = layoutBoxNotifyDetail;
    this.layoutError404 = layoutError404;
    this.plvDetail = plvDetail;
    this.rclNewsView = rclNewsView;
    this.shimmerLoading = shimmerLoading;
    this.topOptionsLayout = topOptionsLayout;
    this.viewError404 = viewError404;
    this.viewHideAds = viewHideAds;
  }

  /**
   * Returns the view that inflate produced or that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent is used only to build the root's layout params.
    // LayoutInflater returns the parent instead of the new view when this is true, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_detail_native, parent, false);
    // A true flag needs a non-null parent; with null the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNativeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first missing
    // view for the message below.
    missingId: {
      id = R.id.bottomLayout;
      BottomDetailNativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.catfish_detail_2;
      LinearLayoutCompat catfishDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (catfishDetail2 == null) {
        break missingId;
      }

      // The root itself, not a child, is used here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.drag_view;
      DragDismissRelativeLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.layout_box_notify_detail;
      View layoutBoxNotifyDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxNotifyDetail == null) {
        break missingId;
      }
      // The field will hold this binding, not the found view.
      LayoutBoxNotifyDetailBinding binding_layoutBoxNotifyDetail = LayoutBoxNotifyDetailBinding.bind(layoutBoxNotifyDetail);

      id = R.id.layout_error_404;
      View layoutError404 = ViewBindings.findChildViewById(rootView, id);
      if (layoutError404 == null) {
        break missingId;
      }
      LayoutError404Binding binding_layoutError404 = LayoutError404Binding.bind(layoutError404);

      id = R.id.plv_detail;
      PlayerView plvDetail = ViewBindings.findChildViewById(rootView, id);
      if (plvDetail == null) {
        break missingId;
      }

      id = R.id.rcl_news_view;
      RecyclerView rclNewsView = ViewBindings.findChildViewById(rootView, id);
      if (rclNewsView == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      FrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.topOptionsLayout;
      TopDetailNativeLayout topOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOptionsLayout == null) {
        break missingId;
      }

      id = R.id.view_error_404;
      FrameLayout viewError404 = ViewBindings.findChildViewById(rootView, id);
      if (viewError404 == null) {
        break missingId;
      }

      id = R.id.viewHideAds;
      View viewHideAds = ViewBindings.findChildViewById(rootView, id);
      if (viewHideAds == null) {
        break missingId;
      }

      return new FragmentDetailNativeBinding((ConstraintLayout) rootView, bottomLayout,
          catfishDetail2, clParent, dragView, binding_layoutBoxNotifyDetail, binding_layoutError404,
          plvDetail, rclNewsView, shimmerLoading, topOptionsLayout, viewError404, viewHideAds);
    }
    // For example, if drag_view is absent but bottomLayout and catfish_detail_2 were found, id
    // still holds R.id.drag_view, and the message ends with id/drag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
