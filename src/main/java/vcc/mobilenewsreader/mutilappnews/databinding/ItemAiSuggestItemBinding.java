/*
 * Binds a ConstraintLayout root and the single text view inside it to typed fields for one
 * suggestion entry. inflate builds the tree from item_ai_suggest_item and calls bind, or a caller
 * runs bind on a tree it already has. bind throws if the text view's id is not found among the
 * root's descendants, and otherwise returns a binding whose fields are both non-null.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemAiSuggestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSuggestTitle;

  private ItemAiSuggestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSuggestTitle) {
    this.rootView = rootView;
    this.txtSuggestTitle = txtSuggestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent-suited layout params while still
    // returning the item's own root to bind.
    View root = inflater.inflate(R.layout.item_ai_suggest_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSuggestItemBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used for multi-view
    // layouts; the id is already in hand when the lookup fails.
    int id = R.id.txt_suggest_title;
    AppCompatTextView txtSuggestTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtSuggestTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast unchecked, so a tree whose top element is not a ConstraintLayout throws
    // ClassCastException even when the text view is present.
    return new ItemAiSuggestItemBinding((ConstraintLayout) rootView, txtSuggestTitle);
  }
}
