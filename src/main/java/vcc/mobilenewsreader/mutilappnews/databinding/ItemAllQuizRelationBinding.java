/*
 * Binds an item whose only exposed view is its own LinearLayout root. inflate builds the tree from
 * item_all_quiz_relation and passes it to bind. bind performs no id lookups, so it fails only on a
 * null argument or a root of the wrong type.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemAllQuizRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMasterAllQuiz;

  private ItemAllQuizRelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMasterAllQuiz) {
    this.rootView = rootView;
    this.llMasterAllQuiz = llMasterAllQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllQuizRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllQuizRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_quiz_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllQuizRelationBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup would otherwise reject a null argument before the cast;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so llMasterAllQuiz and getRoot() return the same object, and a
    // top element that is not a LinearLayout throws ClassCastException here.
    LinearLayout llMasterAllQuiz = (LinearLayout) rootView;

    return new ItemAllQuizRelationBinding((LinearLayout) rootView, llMasterAllQuiz);
  }
}
