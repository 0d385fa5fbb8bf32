/*
 * Binds the layout_cache_data_stack layout, a ShimmerFrameLayout root with child blocks mostly
 * exposed as plain views. Inflation in either overload ends in bind, which looks up twelve child
 * IDs in order and reuses the root itself as shimmerLayout. The binding is built only when every
 * lookup succeeds, and otherwise a NullPointerException names the first missing ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCacheDataStackBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Every field except cardView3 and the two shimmer references is typed as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final View cycleBackground;

  @NonNull
  public final View imgStack;

  @NonNull
  public final View indicatorStack;

  @NonNull
  public final View menu;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View tvCurrentPage;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View viewImgCmt;

  @NonNull
  public final View viewImgSend;

  @NonNull
  public final View viewTextCmt;

  @NonNull
  public final View viewTextSend;

  /**
   * Private, so instances come only from bind once every argument has been found.
   */
  private LayoutCacheDataStackBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bottom, @NonNull CardView cardView3, @NonNull View cycleBackground,
      @NonNull View imgStack, @NonNull View indicatorStack, @NonNull View menu,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View tvCurrentPage,
      @NonNull View tvTitle, @NonNull View viewImgCmt, @NonNull View viewImgSend,
      @NonNull View viewTextCmt, @NonNull View viewTextSend) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardView3 = cardView3;
    this.cycleBackground = cycleBackground;
    this.imgStack = imgStack;
    this.indicatorStack = indicatorStack;
    this.menu = menu;
    this.shimmerLayout = shimmerLayout;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTitle = tvTitle;
    this.viewImgCmt = viewImgCmt;
    this.viewImgSend = viewImgSend;
    this.viewTextCmt = viewTextCmt;
    this.viewTextSend = viewTextSend;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCacheDataStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCacheDataStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below, so the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_cache_data_stack, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child among rootView's descendants in declaration order, and the first missing
   * ID stops the search. The root must be a ShimmerFrameLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static LayoutCacheDataStackBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each lookup so it still names the missing view after a break. For
      // example, a missing menu leaves id equal to R.id.menu.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cycle_background;
      View cycleBackground = ViewBindings.findChildViewById(rootView, id);
      if (cycleBackground == null) {
        break missingId;
      }

      id = R.id.img_stack;
      View imgStack = ViewBindings.findChildViewById(rootView, id);
      if (imgStack == null) {
        break missingId;
      }

      id = R.id.indicatorStack;
      View indicatorStack = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStack == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The shimmer container is the root itself, taken by a cast and not a lookup, so it never
      // reaches the missing-ID branch. Its position between menu and tvCurrentPage does not change
      // which id is reported.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tv_current_page;
      View tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewImgCmt;
      View viewImgCmt = ViewBindings.findChildViewById(rootView, id);
      if (viewImgCmt == null) {
        break missingId;
      }

      id = R.id.viewImgSend;
      View viewImgSend = ViewBindings.findChildViewById(rootView, id);
      if (viewImgSend == null) {
        break missingId;
      }

      id = R.id.viewTextCmt;
      View viewTextCmt = ViewBindings.findChildViewById(rootView, id);
      if (viewTextCmt == null) {
        break missingId;
      }

      id = R.id.viewTextSend;
      View viewTextSend = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSend == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView and shimmerLayout are the same
      // object here.
      return new LayoutCacheDataStackBinding((ShimmerFrameLayout) rootView, bottom, cardView3,
          cycleBackground, imgStack, indicatorStack, menu, shimmerLayout, tvCurrentPage, tvTitle,
          viewImgCmt, viewImgSend, viewTextCmt, viewTextSend);
    }
    // Turns the saved int id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
