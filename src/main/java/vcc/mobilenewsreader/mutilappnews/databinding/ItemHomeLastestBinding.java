/*
 * Binds the item_home_lastest layout, whose root is a RelativeLayout, to typed references for its
 * comment-count icon and text, title, tvStt and time views. The inflate methods create the layout
 * and hand it to bind. bind looks up each of the five children in order and throws on the first
 * one missing, naming its ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemHomeLastestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCountCmt;

  @NonNull
  public final AppCompatTextView tvCountCmt;

  @NonNull
  public final AppCompatTextView tvItemNewsLastestTitle;

  @NonNull
  public final AppCompatTextView tvStt;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only TextView methods are
   * available through it.
   */
  @NonNull
  public final TextView tvTimeHomeLastest;

  private ItemHomeLastestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCountCmt,
      @NonNull AppCompatTextView tvCountCmt, @NonNull AppCompatTextView tvItemNewsLastestTitle,
      @NonNull AppCompatTextView tvStt, @NonNull TextView tvTimeHomeLastest) {
    this.rootView = rootView;
    this.icCountCmt = icCountCmt;
    this.tvCountCmt = tvCountCmt;
    this.tvItemNewsLastestTitle = tvItemNewsLastestTitle;
    this.tvStt = tvStt;
    this.tvTimeHomeLastest = tvTimeHomeLastest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLastestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLastestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by hand below so the
    // return value stays the inflated root.
    View root = inflater.inflate(R.layout.item_home_lastest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLastestBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id set to that lookup's ID. For example, a
    // missing tv_stt means the first three lookups succeeded and the time view was never checked.
    missingId: {
      id = R.id.ic_count_cmt;
      ImageView icCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (icCountCmt == null) {
        break missingId;
      }

      id = R.id.tv_count_cmt;
      AppCompatTextView tvCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCmt == null) {
        break missingId;
      }

      id = R.id.tv_item_news_lastest_title;
      AppCompatTextView tvItemNewsLastestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewsLastestTitle == null) {
        break missingId;
      }

      id = R.id.tv_stt;
      AppCompatTextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      id = R.id.tv_time_home_lastest;
      TextView tvTimeHomeLastest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHomeLastest == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException
      // here, after all lookups have passed.
      return new ItemHomeLastestBinding((RelativeLayout) rootView, icCountCmt, tvCountCmt,
          tvItemNewsLastestTitle, tvStt, tvTimeHomeLastest);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
