/*
 * Binds R.layout.fragment_list_tab_zone, a tabbed category screen. It holds a TabLayout, a
 * ViewPager2, a progress bar and an included toolbar. The inflate overloads build the view tree
 * and call bind. bind checks four ids in order and wraps the toolbar include in
 * LayoutCustomToolbarBinding. A NullPointerException naming the first missing id is thrown instead
 * of returning a partly filled binding.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.fragment_list_tab_zone.
 */
public final class FragmentListTabZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the included toolbar; its children are reached through this object.
   */
  @NonNull
  public final LayoutCustomToolbarBinding rlTitle;

  @NonNull
  public final ViewPager2 tabCategoryViewPager;

  @NonNull
  public final TabLayout tabLayoutCategory;

  private FragmentListTabZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull LayoutCustomToolbarBinding rlTitle, @NonNull ViewPager2 tabCategoryViewPager, @NonNull TabLayout tabLayoutCategory) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tabCategoryViewPager = tabCategoryViewPager;
    this.tabLayoutCategory = tabLayoutCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTabZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTabZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the addView below attaches it when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_tab_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTabZoneBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // progress_bar is checked first and tab_layout_category last. With several ids missing, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle_ = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle_ == null) {
        break missingId;
      }
      // The include's view is already known to be non-null, so the nested bind gets a real view.
      LayoutCustomToolbarBinding rlTitle = LayoutCustomToolbarBinding.bind(rlTitle_);

      id = R.id.tab_category_view_pager;
      ViewPager2 tabCategoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout_category;
      TabLayout tabLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentListTabZoneBinding((ConstraintLayout) rootView, progressBar, rlTitle, tabCategoryViewPager, tabLayoutCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
