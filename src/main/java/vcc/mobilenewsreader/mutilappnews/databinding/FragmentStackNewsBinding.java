/*
 * Binds the eleven views of the stacked news layout, which has a RelativeLayout root. These
 * include the app bar, the card holding the pager, the ViewPager, its stack indicator, the page
 * and title texts, the retry text and the loading frame. inflate creates the view tree and passes
 * it to bind. bind checks each required id in turn and constructs the object only after all of
 * them resolve. The public final fields are set once in the constructor, so callers read them for
 * as long as they keep this binding.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.IndicatorNewsStack;

public final class FragmentStackNewsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomDetailNativeLayout bottomLayout;

  @NonNull
  public final CardView cardPager;

  @NonNull
  public final AppCompatImageView imgNextTab;

  @NonNull
  public final AppCompatImageView imgStack;

  @NonNull
  public final IndicatorNewsStack indicatorStack;

  @NonNull
  public final AppCompatTextView tvCurrentPage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ViewPager viewpagerStack;

  /**
   * Arguments are passed positionally from bind. tvCurrentPage, tvTitle and tvTryAgain share one
   * type, as do imgNextTab and imgStack, so swapping two of them in either place still compiles
   * but binds the wrong view.
   */
  private FragmentStackNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BottomDetailNativeLayout bottomLayout,
      @NonNull CardView cardPager, @NonNull AppCompatImageView imgNextTab,
      @NonNull AppCompatImageView imgStack, @NonNull IndicatorNewsStack indicatorStack,
      @NonNull AppCompatTextView tvCurrentPage, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTryAgain, @NonNull FrameLayout viewLoading,
      @NonNull ViewPager viewpagerStack) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.cardPager = cardPager;
    this.imgNextTab = imgNextTab;
    this.imgStack = imgStack;
    this.indicatorStack = indicatorStack;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
    this.viewLoading = viewLoading;
    this.viewpagerStack = viewpagerStack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStackNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStackNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, if given, only shapes layout params, and the
    // attach below runs only for attachToParent true. That case requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_stack_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStackNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block collects every null check into one exit. id always holds the id of the
    // lookup in progress, so a break leaves the failing one in it. For example, if card_pager is
    // absent, appbar and bottomLayout were already found, the message names card_pager, and the
    // remaining eight lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      BottomDetailNativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.card_pager;
      CardView cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.img_next_tab;
      AppCompatImageView imgNextTab = ViewBindings.findChildViewById(rootView, id);
      if (imgNextTab == null) {
        break missingId;
      }

      // imgStack is looked up only after imgNextTab succeeds. Order here decides which missing id
      // gets reported when several are absent.
      id = R.id.img_stack;
      AppCompatImageView imgStack = ViewBindings.findChildViewById(rootView, id);
      if (imgStack == null) {
        break missingId;
      }

      id = R.id.indicatorStack;
      IndicatorNewsStack indicatorStack = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStack == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      AppCompatTextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewpagerStack;
      ViewPager viewpagerStack = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerStack == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null. The cast expects a
      // RelativeLayout root, and any other root type throws ClassCastException rather than the
      // missing-view error.
      return new FragmentStackNewsBinding((RelativeLayout) rootView, appbar, bottomLayout,
          cardPager, imgNextTab, imgStack, indicatorStack, tvCurrentPage, tvTitle, tvTryAgain,
          viewLoading, viewpagerStack);
    }
    // Only reachable through a break. The id becomes its package:type/name string for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
