/*
 * Binds the inflated layout_news_viewpager tree to typed fields: an icon and title, a TabLayout, a
 * WrapContentViewpager, a read-more text, two plain views and a LinearLayout, all held under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves each child by
 * id in a fixed order and fails with a NullPointerException naming the first absent one. The root
 * is exposed both through getRoot and as layoutRelRootViewpager.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.WrapContentViewpager;

public final class LayoutNewsViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIconTitle;

  @NonNull
  public final TabLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutLlRootChild;

  /**
   * Refers to the same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRelRootViewpager;

  @NonNull
  public final WrapContentViewpager layoutViewPager;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewDivider and viewSpace are typed as plain View, so the binding places no type requirement
   * on them beyond being present.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpace;

  private LayoutNewsViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIconTitle, @NonNull TabLayout layoutIndicator,
      @NonNull LinearLayout layoutLlRootChild,
      @NonNull ConstraintLayout layoutRelRootViewpager,
      @NonNull WrapContentViewpager layoutViewPager, @NonNull AppCompatTextView tvReadMore,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivider, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imgIconTitle = imgIconTitle;
    this.layoutIndicator = layoutIndicator;
    this.layoutLlRootChild = layoutLlRootChild;
    this.layoutRelRootViewpager = layoutRelRootViewpager;
    this.layoutViewPager = layoutViewPager;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_icon_title;
      AppCompatImageView imgIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTitle == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      TabLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_ll_root_child;
      LinearLayout layoutLlRootChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutLlRootChild == null) {
        break missingId;
      }

      // The root itself is used as layoutRelRootViewpager, so no lookup or null check is made for
      // it. This cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutRelRootViewpager = (ConstraintLayout) rootView;

      id = R.id.layout_view_pager;
      WrapContentViewpager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // viewSpace is checked last, so an exception naming viewSpace means all seven earlier
      // lookups succeeded.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new LayoutNewsViewpagerBinding((ConstraintLayout) rootView, imgIconTitle,
          layoutIndicator, layoutLlRootChild, layoutRelRootViewpager, layoutViewPager, tvReadMore,
          tvTitle, viewDivider, viewSpace);
    }
    // id still holds the lookup that returned null, so the message names that view. For example, a
    // layout lacking tv_read_more yields a message ending in id/tv_read_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
