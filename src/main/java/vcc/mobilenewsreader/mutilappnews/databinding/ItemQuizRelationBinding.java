/*
 * Wraps item_quiz_relation, whose root is a LinearLayout, and exposes three child views: a card,
 * an image and a title text. inflate inflates unattached, optionally adds the root to parent, then
 * calls bind. bind finds each child by id in turn and throws, naming the first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemQuizRelationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewQuizRelation;

  @NonNull
  public final AppCompatImageView imgQuizRelation;

  @NonNull
  public final AppCompatTextView tvTitleQuizRelation;

  private ItemQuizRelationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewQuizRelation, @NonNull AppCompatImageView imgQuizRelation,
      @NonNull AppCompatTextView tvTitleQuizRelation) {
    this.rootView = rootView;
    this.cardViewQuizRelation = cardViewQuizRelation;
    this.imgQuizRelation = imgQuizRelation;
    this.tvTitleQuizRelation = tvTitleQuizRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_quiz_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizRelationBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the failure message names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView_quiz_relation;
      CardView cardViewQuizRelation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuizRelation == null) {
        break missingId;
      }

      id = R.id.img_quiz_relation;
      AppCompatImageView imgQuizRelation = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizRelation == null) {
        break missingId;
      }

      id = R.id.tv_title_quiz_relation;
      AppCompatTextView tvTitleQuizRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuizRelation == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new ItemQuizRelationBinding((LinearLayout) rootView, cardViewQuizRelation,
          imgQuizRelation, tvTitleQuizRelation);
    }
    // getResourceName turns the int id into its package:type/name form. For example, when only the
    // title is missing, the message names tv_title_quiz_relation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
