/*
 * Binds R.layout.item_trend_layout to typed fields: a ConstraintLayout root, an image button, a
 * LinearLayout, a plain View, a RecyclerView and a TextView. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the five children in a fixed order and builds
 * the immutable holder only when all of them are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_trend_layout.
 */
public final class ItemTrendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnOpenTrend;

  @NonNull
  public final LinearLayout layoutOpenTrend;

  /**
   * Typed as plain View, so only View methods are available on this field without a cast.
   */
  @NonNull
  public final View lineBottomTrend;

  @NonNull
  public final RecyclerView rclTrend;

  @NonNull
  public final TextView tvCount;

  private ItemTrendLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnOpenTrend, @NonNull LinearLayout layoutOpenTrend, @NonNull View lineBottomTrend, @NonNull RecyclerView rclTrend, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnOpenTrend = btnOpenTrend;
    this.layoutOpenTrend = layoutOpenTrend;
    this.lineBottomTrend = lineBottomTrend;
    this.rclTrend = rclTrend;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item root rather than the parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_trend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // The lookups run in declaration order. Suppose btn_open_trend and layout_open_trend are found
    // but line_bottom_trend is not. The break then leaves id equal to R.id.line_bottom_trend, and
    // the rcl_trend and tv_count lookups never run.
    missingId: {
      id = R.id.btn_open_trend;
      AppCompatImageView btnOpenTrend = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTrend == null) {
        break missingId;
      }

      id = R.id.layout_open_trend;
      LinearLayout layoutOpenTrend = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenTrend == null) {
        break missingId;
      }

      id = R.id.line_bottom_trend;
      View lineBottomTrend = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomTrend == null) {
        break missingId;
      }

      id = R.id.rcl_trend;
      RecyclerView rclTrend = ViewBindings.findChildViewById(rootView, id);
      if (rclTrend == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout, or this cast throws ClassCastException before
      // any holder exists.
      return new ItemTrendLayoutBinding((ConstraintLayout) rootView, btnOpenTrend, layoutOpenTrend, lineBottomTrend, rclTrend, tvCount);
    }
    // id still holds the id whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
