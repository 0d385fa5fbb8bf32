/*
 * Holds typed references to the views of the quiz header layout, a LinearLayout root with a
 * comment-count button, a card, two dividers, nested LinearLayout containers and several text
 * views. inflate builds the tree from R.layout.layout_quiz_header and hands it to bind, and bind
 * can also be called on a tree that is already inflated. bind resolves each id once, in a fixed
 * order, and throws on the first missing one. As a result every public field of a returned
 * instance is non-null and belongs to that one tree.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutQuizHeaderBinding implements ViewBinding {
  /**
   * The root LinearLayout. No public field points at it: every public field comes from a lookup
   * below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCountCmt;

  @NonNull
  public final CardView cardView5;

  /**
   * Declared as plain View, so any view class under divider_1 satisfies the lookup without a cast
   * failing. The same holds for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout quizIconOpenZone;

  @NonNull
  public final AppCompatTextView theoText;

  @NonNull
  public final AppCompatTextView tvAuthorQuiz;

  @NonNull
  public final AppCompatTextView tvSapoQuiz;

  @NonNull
  public final AppCompatTextView tvSourceQuiz;

  @NonNull
  public final AppCompatTextView tvTitleQuiz;

  /**
   * Only bind calls this, after all twelve lookups have succeeded.
   */
  private LayoutQuizHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnCountCmt,
      @NonNull CardView cardView5, @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llSource,
      @NonNull LinearLayout quizIconOpenZone, @NonNull AppCompatTextView theoText,
      @NonNull AppCompatTextView tvAuthorQuiz, @NonNull AppCompatTextView tvSapoQuiz,
      @NonNull AppCompatTextView tvSourceQuiz, @NonNull AppCompatTextView tvTitleQuiz) {
    this.rootView = rootView;
    this.btnCountCmt = btnCountCmt;
    this.cardView5 = cardView5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.linearLayout2 = linearLayout2;
    this.llSource = llSource;
    this.quizIconOpenZone = quizIconOpenZone;
    this.theoText = theoText;
    this.tvAuthorQuiz = tvAuthorQuiz;
    this.tvSapoQuiz = tvSapoQuiz;
    this.tvSourceQuiz = tvSourceQuiz;
    this.tvTitleQuiz = tvTitleQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done below, so the returned
    // root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.layout_quiz_header, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so on break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_count_cmt;
      AppCompatTextView btnCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (btnCountCmt == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // findChildViewById only searches beneath rootView, so the root itself can never satisfy
      // this or any other lookup here.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.quiz_icon_open_zone;
      LinearLayout quizIconOpenZone = ViewBindings.findChildViewById(rootView, id);
      if (quizIconOpenZone == null) {
        break missingId;
      }

      id = R.id.theo_text;
      AppCompatTextView theoText = ViewBindings.findChildViewById(rootView, id);
      if (theoText == null) {
        break missingId;
      }

      id = R.id.tv_author_quiz;
      AppCompatTextView tvAuthorQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorQuiz == null) {
        break missingId;
      }

      id = R.id.tv_sapo_quiz;
      AppCompatTextView tvSapoQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvSapoQuiz == null) {
        break missingId;
      }

      id = R.id.tv_source_quiz;
      AppCompatTextView tvSourceQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceQuiz == null) {
        break missingId;
      }

      id = R.id.tv_title_quiz;
      AppCompatTextView tvTitleQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuiz == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup, so a root of the
      // wrong type fails with ClassCastException only once all twelve children are present.
      return new LayoutQuizHeaderBinding((LinearLayout) rootView, btnCountCmt, cardView5, divider1,
          divider2, linearLayout2, llSource, quizIconOpenZone, theoText, tvAuthorQuiz, tvSapoQuiz,
          tvSourceQuiz, tvTitleQuiz);
    }
    // For example, if tv_title_quiz alone is absent, the eleven earlier lookups pass, id holds
    // R.id.tv_title_quiz, and the message ends in id/tv_title_quiz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
