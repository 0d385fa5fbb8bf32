/*
 * Holds a direct reference to each of the seven views in the quiz detail layout, with a
 * ConstraintLayout as the root. Either inflate overload creates the layout and hands it to bind.
 * bind looks up every required view in a fixed order, and only once all are found does it build
 * the object through the private constructor. getRoot returns the root so it can serve as the
 * fragment's content view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout;

public final class FragmentQuizDetailBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomDetailNativeLayout bottomLayoutQuizFragment;

  @NonNull
  public final AppCompatImageView imageView6Quiz;

  @NonNull
  public final TabLayout indicatorQuiz;

  @NonNull
  public final LinearLayoutCompat lnTitleQuiz;

  @NonNull
  public final RelativeLayout rlTitleQuiz;

  @NonNull
  public final AppCompatTextView titleSwipeQuiz;

  @NonNull
  public final ViewPager vpNotiDetailNewsQuiz;

  /**
   * Private, so instances come only from bind, which has already rejected a null for each of these
   * arguments.
   */
  private FragmentQuizDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomDetailNativeLayout bottomLayoutQuizFragment,
      @NonNull AppCompatImageView imageView6Quiz, @NonNull TabLayout indicatorQuiz,
      @NonNull LinearLayoutCompat lnTitleQuiz, @NonNull RelativeLayout rlTitleQuiz,
      @NonNull AppCompatTextView titleSwipeQuiz, @NonNull ViewPager vpNotiDetailNewsQuiz) {
    this.rootView = rootView;
    this.bottomLayoutQuizFragment = bottomLayoutQuizFragment;
    this.imageView6Quiz = imageView6Quiz;
    this.indicatorQuiz = indicatorQuiz;
    this.lnTitleQuiz = lnTitleQuiz;
    this.rlTitleQuiz = rlTitleQuiz;
    this.titleSwipeQuiz = titleSwipeQuiz;
    this.vpNotiDetailNewsQuiz = vpNotiDetailNewsQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container. Use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params and the view is
    // attached by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // All lookups share one failure exit through this labeled block. id is set before each lookup,
    // so after a break it still holds the id that came back null. For example, if indicator_quiz
    // is absent, the message names it and the four later lookups never run.
    missingId: {
      id = R.id.bottomLayout_quiz_fragment;
      BottomDetailNativeLayout bottomLayoutQuizFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutQuizFragment == null) {
        break missingId;
      }

      id = R.id.imageView6_quiz;
      AppCompatImageView imageView6Quiz = ViewBindings.findChildViewById(rootView, id);
      if (imageView6Quiz == null) {
        break missingId;
      }

      id = R.id.indicator_quiz;
      TabLayout indicatorQuiz = ViewBindings.findChildViewById(rootView, id);
      if (indicatorQuiz == null) {
        break missingId;
      }

      id = R.id.ln_title_quiz;
      LinearLayoutCompat lnTitleQuiz = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleQuiz == null) {
        break missingId;
      }

      id = R.id.rl_title_quiz;
      RelativeLayout rlTitleQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleQuiz == null) {
        break missingId;
      }

      id = R.id.title_swipe_quiz;
      AppCompatTextView titleSwipeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (titleSwipeQuiz == null) {
        break missingId;
      }

      id = R.id.vp_noti_detail_news_quiz;
      ViewPager vpNotiDetailNewsQuiz = ViewBindings.findChildViewById(rootView, id);
      if (vpNotiDetailNewsQuiz == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentQuizDetailBinding((ConstraintLayout) rootView, bottomLayoutQuizFragment,
          imageView6Quiz, indicatorQuiz, lnTitleQuiz, rlTitleQuiz, titleSwipeQuiz,
          vpNotiDetailNewsQuiz);
    }
    // Reached only through a break. getResourceName gives the full package:type/name form for the
    // message, and throws Resources.NotFoundException itself if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
