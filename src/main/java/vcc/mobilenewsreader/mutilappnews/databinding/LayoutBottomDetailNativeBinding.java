/*
 * Holds typed references to the views of the layout_bottom_detail_native layout, so callers reach
 * each one without their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which finds
 * every required child, wraps the included popup in its own binding, and only then calls the
 * private constructor. The root must be a ConstraintLayout, and getRoot returns it for adding to a
 * window or parent.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutBottomDetailNativeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnOption;

  @NonNull
  public final AppCompatImageView btnOption2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout ctlPopup;

  @NonNull
  public final View cycleBackground;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final AppCompatImageView ivShareBT;

  @NonNull
  public final ConstraintLayout layoutAdsCatfish;

  @NonNull
  public final LinearLayoutCompat layoutOption;

  /**
   * A nested binding built from the included layout_popup_interest view, so that layout's own
   * children are reached through this object and not through fields of this class.
   */
  @NonNull
  public final LayoutPopupInterestBinding layoutPopupInterest;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat lnCopy;

  @NonNull
  public final LinearLayoutCompat lnOpenIde;

  @NonNull
  public final ConstraintLayout moreDetail;

  @NonNull
  public final AppCompatTextView newMore;

  @NonNull
  public final AppCompatImageView tvCmtBT;

  @NonNull
  public final AppCompatTextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvCoutCmt;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvOpenUseBrowser;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null. The constructor only stores the arguments.
   */
  private LayoutBottomDetailNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnOption,
      @NonNull AppCompatImageView btnOption2, @NonNull CardView cardView3,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout ctlPopup,
      @NonNull View cycleBackground, @NonNull FrameLayout flShadow,
      @NonNull AppCompatImageView ivShareBT, @NonNull ConstraintLayout layoutAdsCatfish,
      @NonNull LinearLayoutCompat layoutOption, @NonNull LayoutPopupInterestBinding layoutPopupInterest,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat lnCopy,
      @NonNull LinearLayoutCompat lnOpenIde, @NonNull ConstraintLayout moreDetail,
      @NonNull AppCompatTextView newMore, @NonNull AppCompatImageView tvCmtBT,
      @NonNull AppCompatTextView tvCopyLink, @NonNull AppCompatTextView tvCoutCmt,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvOpenUseBrowser,
      @NonNull AppCompatTextView tvSend, @NonNull View view2, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOption = btnOption;
    this.btnOption2 = btnOption2;
    this.cardView3 = cardView3;
    this.clMain = clMain;
    this.ctlPopup = ctlPopup;
    this.cycleBackground = cycleBackground;
    this.flShadow = flShadow;
    this.ivShareBT = ivShareBT;
    this.layoutAdsCatfish = layoutAdsCatfish;
    this.layoutOption = layoutOption;
    this.layoutPopupInterest = layoutPopupInterest;
    this.linearLayout = linearLayout;
    this.lnCopy = lnCopy;
    this.lnOpenIde = lnOpenIde;
    this.moreDetail = moreDetail;
    this.newMore = newMore;
    this.tvCmtBT = tvCmtBT;
    this.tvCopyLink = tvCopyLink;
    this.tvCoutCmt = tvCoutCmt;
    this.tvMore = tvMore;
    this.tvOpenUseBrowser = tvOpenUseBrowser;
    this.tvSend = tvSend;
    this.view2 = view2;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static LayoutBottomDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root. Attaching is always false
    // here and is done by addView below instead, so the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.layout_bottom_detail_native, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root by looking up each required child in a fixed order,
   * and stops at the first one not found. Lookups go through ViewBindings.findChildViewById among
   * rootView's descendants. The root is later cast to ConstraintLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  public static LayoutBottomDetailNativeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the missing view.
      // For example, if btnClose exists but btnOption does not, id equals R.id.btnOption when
      // control leaves the block.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOption;
      AppCompatImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      AppCompatImageView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ctlPopup;
      ConstraintLayout ctlPopup = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopup == null) {
        break missingId;
      }

      id = R.id.cycle_background;
      View cycleBackground = ViewBindings.findChildViewById(rootView, id);
      if (cycleBackground == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.ivShareBT;
      AppCompatImageView ivShareBT = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBT == null) {
        break missingId;
      }

      id = R.id.layout_ads_catfish;
      ConstraintLayout layoutAdsCatfish = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsCatfish == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayoutCompat layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_popup_interest;
      // The included layout is fetched as a plain View first, and it is passed to
      // LayoutPopupInterestBinding.bind only if it was found.
      View layoutPopupInterest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupInterest == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once, before linearLayout
      // and the later views are checked.
      LayoutPopupInterestBinding binding_layoutPopupInterest = LayoutPopupInterestBinding.bind(layoutPopupInterest);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ln_copy;
      LinearLayoutCompat lnCopy = ViewBindings.findChildViewById(rootView, id);
      if (lnCopy == null) {
        break missingId;
      }

      id = R.id.ln_open_ide;
      LinearLayoutCompat lnOpenIde = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenIde == null) {
        break missingId;
      }

      id = R.id.more_detail;
      ConstraintLayout moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.new_more;
      AppCompatTextView newMore = ViewBindings.findChildViewById(rootView, id);
      if (newMore == null) {
        break missingId;
      }

      id = R.id.tvCmtBT;
      AppCompatImageView tvCmtBT = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtBT == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      AppCompatTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvCoutCmt;
      AppCompatTextView tvCoutCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCoutCmt == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOpenUseBrowser;
      AppCompatTextView tvOpenUseBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUseBrowser == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every required view was found. The cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutBottomDetailNativeBinding((ConstraintLayout) rootView, btnClose, btnOption,
          btnOption2, cardView3, clMain, ctlPopup, cycleBackground, flShadow, ivShareBT,
          layoutAdsCatfish, layoutOption, binding_layoutPopupInterest, linearLayout, lnCopy,
          lnOpenIde, moreDetail, newMore, tvCmtBT, tvCopyLink, tvCoutCmt, tvMore, tvOpenUseBrowser,
          tvSend, view2, viewLine2);
    }
    // Reached only through a break. getResourceName turns the saved int id into its readable
    // resource name, so the message names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
