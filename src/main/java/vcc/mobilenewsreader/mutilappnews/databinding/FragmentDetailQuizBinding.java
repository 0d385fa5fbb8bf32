/*
 * Maps the fragment_detail_quiz layout onto typed fields, one for each required view. inflate
 * creates the view tree, attaching it to a parent only when asked, and always passes the new root
 * to bind. bind checks the required ids one after another, reuses the root as clParent and builds
 * a nested binding for the error section. A missing id stops the lookups at once and is reported
 * by its resource name in a NullPointerException.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.TopDetailNativeLayout;

public final class FragmentDetailQuizBinding implements ViewBinding {
  /**
   * Refers to the same view as clParentQuiz.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomDetailNativeLayout bottomLayoutQuizDetail;

  @NonNull
  public final ConstraintLayout clParentQuiz;

  @NonNull
  public final DragDismissRelativeLayout dragViewQuizDetail;

  /**
   * Typed as NestedScrollView, so the layout must declare frAds_quizDetail as that class or one
   * derived from it.
   */
  @NonNull
  public final NestedScrollView frAdsQuizDetail;

  @NonNull
  public final RecyclerView rclNewsViewQuiz;

  @NonNull
  public final FrameLayout shimmerLoadingQuizDetail;

  @NonNull
  public final TopDetailNativeLayout topOptionsLayoutQuizDetail;

  /**
   * Holds a LayoutError404Binding made from the view with id view_error_404_quizDetail, not the
   * view itself.
   */
  @NonNull
  public final LayoutError404Binding viewError404QuizDetail;

  @NonNull
  public final View viewHideAdsQuizDetail;

  /**
   * Reached only from bind, once every required view has been found.
   */
  private FragmentDetailQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomDetailNativeLayout bottomLayoutQuizDetail,
      @NonNull ConstraintLayout clParentQuiz,
      @NonNull DragDismissRelativeLayout dragViewQuizDetail,
      @NonNull NestedScrollView frAdsQuizDetail, @NonNull RecyclerView rclNewsViewQuiz,
      @NonNull FrameLayout shimmerLoadingQuizDetail,
      @NonNull TopDetailNativeLayout topOptionsLayoutQuizDetail,
      @NonNull LayoutError404Binding viewError404QuizDetail, @NonNull View viewHideAdsQuizDetail) {
    this.rootView = rootView;
    this.bottomLayoutQuizDetail = bottomLayoutQuizDetail;
    this.clParentQuiz = clParentQuiz;
    this.dragViewQuizDetail = dragViewQuizDetail;
    this.frAdsQuizDetail = frAdsQuizDetail;
    this.rclNewsViewQuiz = rclNewsViewQuiz;
    this.shimmerLoadingQuizDetail = shimmerLoadingQuizDetail;
    this.topOptionsLayoutQuizDetail = topOptionsLayoutQuizDetail;
    this.viewError404QuizDetail = viewError404QuizDetail;
    this.viewHideAdsQuizDetail = viewHideAdsQuizDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDetailQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root; attaching is done separately
    // below so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_detail_quiz, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailQuizBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Every lookup writes its id first, and each break jumps past the return to the exception
    // below with that id.
    missingId: {
      id = R.id.bottomLayout_quizDetail;
      BottomDetailNativeLayout bottomLayoutQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutQuizDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class raises ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout clParentQuiz = (ConstraintLayout) rootView;

      id = R.id.drag_view_quizDetail;
      DragDismissRelativeLayout dragViewQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (dragViewQuizDetail == null) {
        break missingId;
      }

      id = R.id.frAds_quizDetail;
      NestedScrollView frAdsQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (frAdsQuizDetail == null) {
        break missingId;
      }

      id = R.id.rcl_news_view_quiz;
      RecyclerView rclNewsViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rclNewsViewQuiz == null) {
        break missingId;
      }

      id = R.id.shimmer_loading_quizDetail;
      FrameLayout shimmerLoadingQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingQuizDetail == null) {
        break missingId;
      }

      id = R.id.topOptionsLayout_quizDetail;
      TopDetailNativeLayout topOptionsLayoutQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (topOptionsLayoutQuizDetail == null) {
        break missingId;
      }

      id = R.id.view_error_404_quizDetail;
      View viewError404QuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewError404QuizDetail == null) {
        break missingId;
      }
      // The error section gets its own binding, built from the view found above.
      LayoutError404Binding binding_viewError404QuizDetail = LayoutError404Binding.bind(viewError404QuizDetail);

      id = R.id.viewHideAds_quizDetail;
      View viewHideAdsQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewHideAdsQuizDetail == null) {
        break missingId;
      }

      return new FragmentDetailQuizBinding((ConstraintLayout) rootView, bottomLayoutQuizDetail,
          clParentQuiz, dragViewQuizDetail, frAdsQuizDetail, rclNewsViewQuiz,
          shimmerLoadingQuizDetail, topOptionsLayoutQuizDetail, binding_viewError404QuizDetail,
          viewHideAdsQuizDetail);
    }
    // Only the first missing id is reported. If frAds_quizDetail is missing, id still holds
    // R.id.frAds_quizDetail and the message ends with id/frAds_quizDetail, even if views checked
    // later are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
