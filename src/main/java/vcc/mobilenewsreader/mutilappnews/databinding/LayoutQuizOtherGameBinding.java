/*
 * Holds typed references to the two children of the other-game quiz layout, an image view and a
 * RecyclerView, under a ConstraintLayout root. inflate creates the tree and passes it to bind, and
 * bind accepts an existing tree directly. Both lookups must succeed, or bind throws naming the
 * first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutQuizOtherGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQuizGame;

  /**
   * Handed out as found. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvRelationQuiz;

  private LayoutQuizOtherGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQuizGame, @NonNull RecyclerView rcvRelationQuiz) {
    this.rootView = rootView;
    this.imgQuizGame = imgQuizGame;
    this.rcvRelationQuiz = rcvRelationQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so with true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_quiz_other_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizOtherGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image first, then list, and id records which one was in progress when a break
    // occurs.
    missingId: {
      id = R.id.img_quiz_game;
      ImageView imgQuizGame = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizGame == null) {
        break missingId;
      }

      id = R.id.rcv_relation_quiz;
      RecyclerView rcvRelationQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rcvRelationQuiz == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after both lookups succeed.
      return new LayoutQuizOtherGameBinding((ConstraintLayout) rootView, imgQuizGame,
          rcvRelationQuiz);
    }
    // For example, if the list is absent, id still holds R.id.rcv_relation_quiz, and that name
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
