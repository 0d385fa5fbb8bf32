/*
 * Gives typed access to the views of the fragment_child_detail_news layout. inflate creates the
 * tree and hands its root to bind, and bind finds each child by ID before building the instance.
 * One field, layoutChildDetail, is not looked up at all: it is the root view itself.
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

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomViewPager;

public final class FragmentChildDetailNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDot;

  @NonNull
  public final AppCompatImageView btnX;

  @NonNull
  public final TabLayout indicator;

  /**
   * The same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final ConstraintLayout layoutChildDetail;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final CustomViewPager vpChildDetailNews;

  /**
   * Private; reached only from bind after btnDot, btnX, indicator, lnTitle and vpChildDetailNews
   * have all been found.
   */
  private FragmentChildDetailNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDot, @NonNull AppCompatImageView btnX,
      @NonNull TabLayout indicator, @NonNull ConstraintLayout layoutChildDetail,
      @NonNull LinearLayout lnTitle, @NonNull CustomViewPager vpChildDetailNews) {
    this.rootView = rootView;
    this.btnDot = btnDot;
    this.btnX = btnX;
    this.indicator = indicator;
    this.layoutChildDetail = layoutChildDetail;
    this.lnTitle = lnTitle;
    this.vpChildDetailNews = vpChildDetailNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then attached by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_child_detail_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDetailNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnDot;
      AppCompatImageView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnX;
      AppCompatImageView btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Takes the root itself with no lookup or null check, and leaves id unchanged; a root that
      // is not a ConstraintLayout throws a ClassCastException here, before ln_title is searched.
      ConstraintLayout layoutChildDetail = (ConstraintLayout) rootView;

      id = R.id.ln_title;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.vp_child_detail_news;
      CustomViewPager vpChildDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (vpChildDetailNews == null) {
        break missingId;
      }

      return new FragmentChildDetailNewsBinding((ConstraintLayout) rootView, btnDot, btnX, indicator,
          layoutChildDetail, lnTitle, vpChildDetailNews);
    }
    // Only the five looked-up IDs can reach this point; the root-based field never appears in this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
