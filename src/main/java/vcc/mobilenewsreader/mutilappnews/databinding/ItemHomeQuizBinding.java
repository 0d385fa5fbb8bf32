/*
 * Binds the item_home_quiz layout, whose root is a ConstraintLayout, to typed references for a
 * card, the quiz image and its container, a title, and a play count with its row. The inflate
 * methods create the layout and pass it to bind. bind resolves the children by ID in order and
 * throws at the first one missing; ctlParent is the root itself.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class ItemHomeQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewQuizHome;

  /**
   * The same object as rootView: bind assigns the root here without a search, which gives public
   * access to the root under its own type.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final AppCompatImageView imgQuiz;

  @NonNull
  public final LinearLayoutCompat llNumberView;

  @NonNull
  public final AppCompatTextView numberPlayQuiz;

  @NonNull
  public final RelativeLayout rltImg;

  @NonNull
  public final AppCompatTextView tvTitleQuiz;

  /**
   * Private, so every instance comes from bind with all lookups already satisfied.
   */
  private ItemHomeQuizBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewQuizHome,
      @NonNull ConstraintLayout ctlParent, @NonNull AppCompatImageView imgQuiz,
      @NonNull LinearLayoutCompat llNumberView, @NonNull AppCompatTextView numberPlayQuiz,
      @NonNull RelativeLayout rltImg, @NonNull AppCompatTextView tvTitleQuiz) {
    this.rootView = rootView;
    this.cardViewQuizHome = cardViewQuizHome;
    this.ctlParent = ctlParent;
    this.imgQuiz = imgQuiz;
    this.llNumberView = llNumberView;
    this.numberPlayQuiz = numberPlayQuiz;
    this.rltImg = rltImg;
    this.tvTitleQuiz = tvTitleQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching happens below so the returned root is the
    // inflated layout.
    View root = inflater.inflate(R.layout.item_home_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuizBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw with id set to that lookup, so lookups stop at the
    // first missing view.
    missingId: {
      id = R.id.cardView_quiz_home;
      CardView cardViewQuizHome = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuizHome == null) {
        break missingId;
      }

      // No lookup: the root is this view, so it is cast directly and id keeps the
      // cardView_quiz_home value. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.img_quiz;
      AppCompatImageView imgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = R.id.ll_number_view;
      LinearLayoutCompat llNumberView = ViewBindings.findChildViewById(rootView, id);
      if (llNumberView == null) {
        break missingId;
      }

      id = R.id.number_play_quiz;
      AppCompatTextView numberPlayQuiz = ViewBindings.findChildViewById(rootView, id);
      if (numberPlayQuiz == null) {
        break missingId;
      }

      id = R.id.rlt_img;
      RelativeLayout rltImg = ViewBindings.findChildViewById(rootView, id);
      if (rltImg == null) {
        break missingId;
      }

      id = R.id.tv_title_quiz;
      AppCompatTextView tvTitleQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuiz == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is cast again for the rootView
      // field.
      return new ItemHomeQuizBinding((ConstraintLayout) rootView, cardViewQuizHome, ctlParent,
          imgQuiz, llNumberView, numberPlayQuiz, rltImg, tvTitleQuiz);
    }
    // Converts the failing ID to its resource name for the message. It resolves through the root's
    // resources, so an ID unknown there makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
