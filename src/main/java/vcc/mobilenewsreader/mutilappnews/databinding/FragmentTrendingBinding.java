/*
 * Binds the trending screen under a ConstraintLayout root: an app bar, a search icon, the list, a
 * refresh layout, and two included layouts for error and loading. Each included layout is exposed
 * as its own nested binding rather than as a plain View. inflate creates the layout and calls
 * bind. bind finds each view in order, wraps the two included ones through their bindings' bind,
 * and builds the object only once every step succeeds.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView imSearch;

  /**
   * Typed as the included layout's binding, so the error layout's children are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutErrorTrendingBinding layoutError;

  @NonNull
  public final LayoutCacheDataBinding layoutLoading;

  @NonNull
  public final RecyclerView rvTrend;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeLayout;

  /**
   * Private, so only bind creates instances, after its null checks and after wrapping the two
   * included layouts.
   */
  private FragmentTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView imSearch,
      @NonNull LayoutErrorTrendingBinding layoutError, @NonNull LayoutCacheDataBinding layoutLoading,
      @NonNull RecyclerView rvTrend, @NonNull ColoredSwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imSearch = imSearch;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.rvTrend = rvTrend;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only contributes layout params. The manual attach below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is the single exit for any failed lookup. id is set before each lookup, so
    // it names the one that came back null.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.im_search;
      AppCompatImageView imSearch = ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The found view is handed straight to the nested binding, and that result, not the raw
      // view, is passed on to the constructor. This call runs before rv_trend is looked up, so
      // anything it throws comes before the later checks.
      LayoutErrorTrendingBinding binding_layoutError = LayoutErrorTrendingBinding.bind(layoutError);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Same pattern as the error layout: layout_loading is wrapped by its own binding before the
      // lookup moves on.
      LayoutCacheDataBinding binding_layoutLoading = LayoutCacheDataBinding.bind(layoutLoading);

      id = R.id.rv_trend;
      RecyclerView rvTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvTrend == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      ColoredSwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The two nested bindings take the places of
      // their raw views.
      return new FragmentTrendingBinding((ConstraintLayout) rootView, appbar, imSearch,
          binding_layoutError, binding_layoutLoading, rvTrend, swipeLayout);
    }
    // Only a break leads here. getResourceName gives a readable name for the failing id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
