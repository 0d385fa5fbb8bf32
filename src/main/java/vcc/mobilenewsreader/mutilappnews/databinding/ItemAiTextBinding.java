/*
 * Binds an item made of a ConstraintLayout root, a LinearLayout and two text views to typed final
 * fields. inflate builds the tree from item_ai_text and passes the root to bind; bind can also be
 * used on an existing tree. bind resolves the three descendants in order, and the first one
 * missing raises a NullPointerException that names its id. A returned binding therefore has every
 * field set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemAiTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLoadingText;

  @NonNull
  public final AppCompatTextView txtSapo;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemAiTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLoadingText, @NonNull AppCompatTextView txtSapo,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llLoadingText = llLoadingText;
    this.txtSapo = txtSapo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params fit it, but attach stays false here so the return
    // value is the item's root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_ai_text, parent, false);
    // Explicit attach; a true flag requires a non-null parent, because addView is called with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTextBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Order is loading row, then sapo text, then title; if the loading row and title are both
      // absent, only ll_loading_text is reported.
      id = R.id.ll_loading_text;
      LinearLayout llLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingText == null) {
        break missingId;
      }

      id = R.id.txt_sapo;
      AppCompatTextView txtSapo = ViewBindings.findChildViewById(rootView, id);
      if (txtSapo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast fails with
      // ClassCastException when the top element is not a ConstraintLayout.
      return new ItemAiTextBinding((ConstraintLayout) rootView, llLoadingText, txtSapo, txtTitle);
    }
    // id holds the value assigned just before the failing lookup, so the name resolved here is
    // always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
