/*
 * Wraps the AI-summary bottom sheet layout, which has a FrameLayout root with the sheet as a
 * RelativeLayout found by id. It keeps references to the close button, the loading row and its
 * title, the text container, the related-items list and a few plain views. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up nine ids in a fixed order, throws a
 * NullPointerException naming the first one missing, and casts the root to FrameLayout only after
 * all are found.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class BottomSheetSummaryAiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the interest-topic binding, the sheet here is a child looked up by the bottom_sheet id,
   * a view separate from rootView.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView btnCloseSheet;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RecyclerView listRelation;

  @NonNull
  public final LinearLayout llLoadingAi;

  @NonNull
  public final ConstraintLayout llText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView txtTitleLoading;

  /**
   * Typed as plain View, so any view class carrying view_line_2 satisfies bind.
   */
  @NonNull
  public final View viewLine2;

  private BottomSheetSummaryAiBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView btnCloseSheet,
      @NonNull AppCompatImageView imageView2, @NonNull RecyclerView listRelation,
      @NonNull LinearLayout llLoadingAi, @NonNull ConstraintLayout llText,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView txtTitleLoading,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCloseSheet = btnCloseSheet;
    this.imageView2 = imageView2;
    this.listRelation = listRelation;
    this.llLoadingAi = llLoadingAi;
    this.llText = llText;
    this.textView = textView;
    this.txtTitleLoading = txtTitleLoading;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSummaryAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSummaryAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent only supplies layout params, and a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_summary_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSummaryAiBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_close_sheet is absent, bottom_sheet is found, id is left on btn_close_sheet,
    // and the remaining seven ids are never searched.
    missingId: {
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_close_sheet;
      ImageView btnCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSheet == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.list_relation;
      RecyclerView listRelation = ViewBindings.findChildViewById(rootView, id);
      if (listRelation == null) {
        break missingId;
      }

      id = R.id.ll_loading_ai;
      LinearLayout llLoadingAi = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingAi == null) {
        break missingId;
      }

      id = R.id.ll_text;
      ConstraintLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_title_loading;
      AppCompatTextView txtTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLoading == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all nine lookups, so a root of another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new BottomSheetSummaryAiBinding((FrameLayout) rootView, bottomSheet, btnCloseSheet,
          imageView2, listRelation, llLoadingAi, llText, textView, txtTitleLoading, viewLine2);
    }
    // Because id still holds the last id tried, the message names exactly the view that broke the
    // chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
