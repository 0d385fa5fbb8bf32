/*
 * Binds the item_cung_muc_and_dang_hot layout, whose root is a LinearLayoutCompat and whose
 * required children are two linear layouts, a TabLayout, a ViewPager and two plain views. Both
 * inflate overloads go through bind, which resolves the six children by ID and stops at the first
 * one that is absent, so a binding exists only when the whole set is present. The fields are
 * final, so each binding stays tied to the one view tree it was built from, and a new tree needs a
 * new bind call.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCungMucAndDangHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llCungmucDanghot;

  /**
   * This view is found among the root's descendants, so it is a different view from rootView even
   * though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llRootNewsDetail;

  /**
   * Nothing here connects tabLayoutDetail to viewPagerDetail; any link between tabs and pages has
   * to be made by the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabLayoutDetail;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final ViewPager viewPagerDetail;

  @NonNull
  public final View viewRight;

  private ItemCungMucAndDangHotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llCungmucDanghot, @NonNull LinearLayoutCompat llRootNewsDetail,
      @NonNull TabLayout tabLayoutDetail, @NonNull View viewLeft, @NonNull ViewPager viewPagerDetail,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.llCungmucDanghot = llCungmucDanghot;
    this.llRootNewsDetail = llRootNewsDetail;
    this.tabLayoutDetail = tabLayoutDetail;
    this.viewLeft = viewLeft;
    this.viewPagerDetail = viewPagerDetail;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCungMucAndDangHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCungMucAndDangHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_cung_muc_and_dang_hot, parent, false);
    // parent must be non-null in this branch, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCungMucAndDangHotBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so breaking out leaves id naming the missing
    // view. For example, if tab_layout_detail is missing, the two layouts found before it are
    // discarded and the exception names tab_layout_detail.
    missingId: {
      id = R.id.ll_cungmuc_danghot;
      LinearLayout llCungmucDanghot = ViewBindings.findChildViewById(rootView, id);
      if (llCungmucDanghot == null) {
        break missingId;
      }

      id = R.id.ll_root_news_detail;
      LinearLayoutCompat llRootNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRootNewsDetail == null) {
        break missingId;
      }

      id = R.id.tab_layout_detail;
      TabLayout tabLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDetail == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_pager_detail;
      ViewPager viewPagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDetail == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemCungMucAndDangHotBinding((LinearLayoutCompat) rootView, llCungmucDanghot,
          llRootNewsDetail, tabLayoutDetail, viewLeft, viewPagerDetail, viewRight);
    }
    // The numeric ID is turned into its resource name so the message names the layout entry
    // instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
