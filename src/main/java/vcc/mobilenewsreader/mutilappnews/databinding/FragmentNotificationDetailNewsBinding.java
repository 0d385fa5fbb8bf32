/*
 * Binds the fragment_notification_detail_news layout to typed fields: a pager, a tab indicator,
 * title views and a bottom layout under a ConstraintLayout root. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child by id, stops at the first one missing and
 * throws naming it, or otherwise builds the binding through the private constructor. The root view
 * is also stored as layoutRootNotifyDetail, so that field and getRoot refer to the same object.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout;

public final class FragmentNotificationDetailNewsBinding implements ViewBinding {
  /**
   * Same object as layoutRootNotifyDetail; bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomDetailNativeLayout bottomLayoutNoti;

  @NonNull
  public final LinearLayoutCompat catfishBottomNoti;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final TabLayout indicator;

  /**
   * Not found by id. bind assigns the root view here, so this field can never be the reason bind
   * throws.
   */
  @NonNull
  public final ConstraintLayout layoutRootNotifyDetail;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView titleSwipe;

  @NonNull
  public final ViewPager vpNotiDetailNews;

  private FragmentNotificationDetailNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomDetailNativeLayout bottomLayoutNoti,
      @NonNull LinearLayoutCompat catfishBottomNoti, @NonNull AppCompatImageView imageView6,
      @NonNull TabLayout indicator, @NonNull ConstraintLayout layoutRootNotifyDetail,
      @NonNull LinearLayoutCompat lnTitle, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView titleSwipe, @NonNull ViewPager vpNotiDetailNews) {
    this.rootView = rootView;
    this.bottomLayoutNoti = bottomLayoutNoti;
    this.catfishBottomNoti = catfishBottomNoti;
    this.imageView6 = imageView6;
    this.indicator = indicator;
    this.layoutRootNotifyDetail = layoutRootNotifyDetail;
    this.lnTitle = lnTitle;
    this.rlTitle = rlTitle;
    this.titleSwipe = titleSwipe;
    this.vpNotiDetailNews = vpNotiDetailNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below. With attach set to true, LayoutInflater.inflate
    // would return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_notification_detail_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailNewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in declaration order, each setting id first, so the error names the first
      // absent child.
      id = R.id.bottomLayoutNoti;
      BottomDetailNativeLayout bottomLayoutNoti = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutNoti == null) {
        break missingId;
      }

      id = R.id.catfish_bottom_noti;
      LinearLayoutCompat catfishBottomNoti = ViewBindings.findChildViewById(rootView, id);
      if (catfishBottomNoti == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is taken directly, so this step has no lookup and no break. id keeps its previous
      // value, which is never read unless a later lookup overwrites it first.
      ConstraintLayout layoutRootNotifyDetail = (ConstraintLayout) rootView;

      id = R.id.ln_title;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_swipe;
      AppCompatTextView titleSwipe = ViewBindings.findChildViewById(rootView, id);
      if (titleSwipe == null) {
        break missingId;
      }

      id = R.id.vp_noti_detail_news;
      ViewPager vpNotiDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNotiDetailNews == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutRootNotifyDetail. The cast
      // requires the layout root to be a ConstraintLayout.
      return new FragmentNotificationDetailNewsBinding((ConstraintLayout) rootView, bottomLayoutNoti,
          catfishBottomNoti, imageView6, indicator, layoutRootNotifyDetail, lnTitle, rlTitle,
          titleSwipe, vpNotiDetailNews);
    }
    // Resolves the failing int id to its resource name, such as a name ending in
    // ":id/title_swipe", so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
