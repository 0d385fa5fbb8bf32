/*
 * Gives typed references to the item_relation_news layout: two text views and an image under a
 * ConstraintLayout root. The inflate overloads create the layout detached, attach it to a parent
 * on request, and pass the root to bind. bind looks up content, img_content and time in that order
 * and stops at the first one missing with a NullPointerException naming it. The holder is built
 * only when all three are present.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_relation_news.
 */
public final class ItemRelationNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id used is this package's R.id.content, as the R import shows.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView time;

  private ItemRelationNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content, @NonNull ImageView imgContent, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.imgContent = imgContent;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_relation_news, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here, because addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationNewsBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Each failed check breaks out with id naming the missing child; the return inside runs only
    // after all three lookups succeed.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every child is found.
      return new ItemRelationNewsBinding((ConstraintLayout) rootView, content, imgContent, time);
    }
    // Runs only after a break, converting the saved id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
