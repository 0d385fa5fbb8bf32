/*
 * Binds the comment-count layout: inflate loads R.layout.layout_count_cmt and passes its root to
 * bind, which looks up the icon and two text views by id and wraps them, with the root, in a
 * holder of final fields. The root must be a LinearLayoutCompat, since bind casts it both for
 * getRoot and for llRootCmt. Any missing id aborts with an exception naming that id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCountCmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icCountCmt;

  @NonNull
  public final LinearLayoutCompat llRootCmt;

  @NonNull
  public final AppCompatTextView tvCountCmt;

  @NonNull
  public final AppCompatTextView tvSourceNews;

  private LayoutCountCmtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icCountCmt, @NonNull LinearLayoutCompat llRootCmt,
      @NonNull AppCompatTextView tvCountCmt, @NonNull AppCompatTextView tvSourceNews) {
    this.rootView = rootView;
    this.icCountCmt = icCountCmt;
    this.llRootCmt = llRootCmt;
    this.tvCountCmt = tvCountCmt;
    this.tvSourceNews = tvSourceNews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountCmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it afterwards,
   * and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutCountCmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_count_cmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountCmtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_count_cmt;
      AppCompatImageView icCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (icCountCmt == null) {
        break missingId;
      }

      // llRootCmt and rootView refer to the same view; it is taken from the root rather than found
      // by id, so it never triggers the missing-id exit.
      LinearLayoutCompat llRootCmt = (LinearLayoutCompat) rootView;

      id = R.id.tv_count_cmt;
      AppCompatTextView tvCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCmt == null) {
        break missingId;
      }

      id = R.id.tv_source_news;
      AppCompatTextView tvSourceNews = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNews == null) {
        break missingId;
      }

      return new LayoutCountCmtBinding((LinearLayoutCompat) rootView, icCountCmt, llRootCmt,
          tvCountCmt, tvSourceNews);
    }
    // Reached only by a break, with id set to the lookup that returned null, e.g. ic_count_cmt
    // when the icon is absent, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
