/*
 * Binds R.layout.fragment_lastestnew, a latest-news list screen. It holds a RecyclerView inside a
 * swipe-refresh container, a cached-data placeholder and a toolbar. The placeholder and toolbar
 * are included layouts, so bind wraps each in its own binding class. inflate builds the tree and
 * calls bind, which checks four ids in order and throws on the first one missing.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

/**
 * Holds one reference per view of R.layout.fragment_lastestnew.
 */
public final class FragmentLastestnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by LayoutCacheDataBinding.bind from the view with id layout_cache_data.
   */
  @NonNull
  public final LayoutCacheDataBinding layoutCacheData;

  @NonNull
  public final RecyclerView rvLatestNew;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeLatestNew;

  /**
   * Nested binding for the included toolbar, built by LayoutCustomToolbarBinding.bind from the
   * view with id view_title.
   */
  @NonNull
  public final LayoutCustomToolbarBinding viewTitle;

  private FragmentLastestnewBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutCacheDataBinding layoutCacheData, @NonNull RecyclerView rvLatestNew, @NonNull ColoredSwipeRefreshLayout swipeLatestNew, @NonNull LayoutCustomToolbarBinding viewTitle) {
    this.rootView = rootView;
    this.layoutCacheData = layoutCacheData;
    this.rvLatestNew = rvLatestNew;
    this.swipeLatestNew = swipeLatestNew;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastestnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastestnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true.
    // Inflating with a true flag here as well would risk adding it twice.
    View root = inflater.inflate(R.layout.fragment_lastestnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastestnewBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Included layouts take two steps: the include's view is found by id and null-checked, then
    // passed to the nested bind. The other children take one step.
    missingId: {
      id = R.id.layout_cache_data;
      View layoutCacheData_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheData_ == null) {
        break missingId;
      }
      // Only the include's id is validated before this call; the children inside it are resolved
      // by the nested binding.
      LayoutCacheDataBinding layoutCacheData = LayoutCacheDataBinding.bind(layoutCacheData_);

      id = R.id.rv_latest_new;
      RecyclerView rvLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestNew == null) {
        break missingId;
      }

      id = R.id.swipe_latest_new;
      ColoredSwipeRefreshLayout swipeLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (swipeLatestNew == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle_ = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle_ == null) {
        break missingId;
      }
      // Same two-step pattern as layoutCacheData, applied to the toolbar include.
      LayoutCustomToolbarBinding viewTitle = LayoutCustomToolbarBinding.bind(viewTitle_);

      // The cast requires a ConstraintLayout root.
      return new FragmentLastestnewBinding((ConstraintLayout) rootView, layoutCacheData, rvLatestNew, swipeLatestNew, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
