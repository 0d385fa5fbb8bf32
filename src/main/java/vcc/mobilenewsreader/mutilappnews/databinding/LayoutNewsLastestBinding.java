/*
 * Binds the inflated layout_news_lastest tree to typed fields: three images, a title text view,
 * two linear containers and a RecyclerView. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up the seven children in a fixed order and builds the binding with
 * the ConstraintLayout root. A missing child aborts bind with a NullPointerException naming it, so
 * every field of a returned binding is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutNewsLastestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final AppCompatImageView imgNewsLastest;

  @NonNull
  public final AppCompatImageView imgUp;

  @NonNull
  public final AppCompatTextView layoutNewsLastestTvTitle;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final RecyclerView rclNewsLastest;

  private LayoutNewsLastestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDown, @NonNull AppCompatImageView imgNewsLastest,
      @NonNull AppCompatImageView imgUp, @NonNull AppCompatTextView layoutNewsLastestTvTitle,
      @NonNull LinearLayout llUpDown, @NonNull LinearLayoutCompat lnTitle,
      @NonNull RecyclerView rclNewsLastest) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgNewsLastest = imgNewsLastest;
    this.imgUp = imgUp;
    this.layoutNewsLastestTvTitle = layoutNewsLastestTvTitle;
    this.llUpDown = llUpDown;
    this.lnTitle = lnTitle;
    this.rclNewsLastest = rclNewsLastest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsLastestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsLastestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the new root. Attaching is deferred to the
    // next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_lastest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsLastestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the field names, img_down first and rcl_news_lastest
    // last, and id is updated before each one. The exception therefore names the first missing
    // view in that order; for example, if both img_up and ll_up_down are absent, it reports
    // img_up.
    missingId: {
      id = R.id.img_down;
      AppCompatImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_news_lastest;
      AppCompatImageView imgNewsLastest = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsLastest == null) {
        break missingId;
      }

      id = R.id.img_up;
      AppCompatImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.layout_news_lastest_tv_title;
      AppCompatTextView layoutNewsLastestTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsLastestTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.ln_title;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.rcl_news_lastest;
      RecyclerView rclNewsLastest = ViewBindings.findChildViewById(rootView, id);
      if (rclNewsLastest == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout. The
      // seven children are passed in constructor order.
      return new LayoutNewsLastestBinding((ConstraintLayout) rootView, imgDown, imgNewsLastest,
          imgUp, layoutNewsLastestTvTitle, llUpDown, lnTitle, rclNewsLastest);
    }
    // getResourceName turns the numeric id back into a package:id/name string, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
