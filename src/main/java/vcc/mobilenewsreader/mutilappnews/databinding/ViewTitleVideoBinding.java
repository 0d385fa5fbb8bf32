/*
 * Wraps the view_title_video layout, a LinearLayout holding comment and share containers plus six
 * text views for category, date, description, share, comment count and zone name. Either inflate
 * overload builds the tree and passes it to bind. bind resolves all eight children in a fixed
 * order and passes them to the private constructor, or throws as soon as one is missing. Callers
 * fill the text fields and attach handlers to the two containers through the public fields, and
 * use getRoot to place the whole block.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ViewTitleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so the layout must declare layoutCmt as that class or a subclass for
   * binding to produce a usable field.
   */
  @NonNull
  public final LinearLayout layoutCmt;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvVideoCmt;

  @NonNull
  public final AppCompatTextView tvZoneName;

  private ViewTitleVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCmt,
      @NonNull LinearLayout layoutShare, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvVideoCmt,
      @NonNull AppCompatTextView tvZoneName) {
    this.rootView = rootView;
    this.layoutCmt = layoutCmt;
    this.layoutShare = layoutShare;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvShare = tvShare;
    this.tvVideoCmt = tvVideoCmt;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached and
    // without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps parent-based LayoutParams but leaves adding to
    // the step below. That step calls addView on parent, so attachToParent true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_title_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The eight lookups run in declaration order and stop at the first null, so only one missing
    // view is reported even when several are absent. For example, if tv_date and tvShare are both
    // missing, id is left at tv_date, because tv_date is looked up first.
    missingId: {
      id = R.id.layoutCmt;
      LinearLayout layoutCmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCmt == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_video_cmt;
      AppCompatTextView tvVideoCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCmt == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns. Any other root type throws ClassCastException here.
      return new ViewTitleVideoBinding((LinearLayout) rootView, layoutCmt, layoutShare, tvCategory,
          tvDate, tvDescription, tvShare, tvVideoCmt, tvZoneName);
    }
    // getResourceName expands the stored id into its full resource name, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
