/*
 * Inflates or wraps the item_my_cafe_biz layout and keeps its ConstraintLayout root, a
 * RecyclerView and a RelativeLayout. Both inflate overloads produce the tree and hand its root to
 * bind. bind looks up the list first and then the RelativeLayout, and returns a holder only when
 * both are present. Otherwise it throws and names the failing resource.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_my_cafe_biz.
 */
public final class ItemMyCafeBizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclNewsLatest;

  @NonNull
  public final RelativeLayout rlBottomMyCafeBiz;

  private ItemMyCafeBizBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rclNewsLatest, @NonNull RelativeLayout rlBottomMyCafeBiz) {
    this.rootView = rootView;
    this.rclNewsLatest = rclNewsLatest;
    this.rlBottomMyCafeBiz = rlBottomMyCafeBiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCafeBizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCafeBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_cafe_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCafeBizBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order. If rl_bottom_my_cafe_biz is absent, the RecyclerView is still
      // found, and id ends as R.id.rl_bottom_my_cafe_biz at the break.
      id = R.id.rcl_news_latest;
      RecyclerView rclNewsLatest = ViewBindings.findChildViewById(rootView, id);
      if (rclNewsLatest == null) {
        break missingId;
      }

      id = R.id.rl_bottom_my_cafe_biz;
      RelativeLayout rlBottomMyCafeBiz = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMyCafeBiz == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemMyCafeBizBinding((ConstraintLayout) rootView, rclNewsLatest, rlBottomMyCafeBiz);
    }
    // getResourceName converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
