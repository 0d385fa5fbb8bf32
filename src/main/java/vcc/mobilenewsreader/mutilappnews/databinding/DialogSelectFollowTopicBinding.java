/*
 * Wraps the views of the dialog_select_follow_topic layout in one object so callers reach each
 * child through a typed field instead of repeated lookups. Either inflate builds the view tree and
 * passes its root to bind, or a caller hands an already inflated root straight to bind. bind looks
 * up all eighteen children by ID in a fixed order and only then calls the private constructor. As
 * a result, any instance that exists has every field filled. If a child is absent, no instance is
 * made and a NullPointerException names the first missing ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class DialogSelectFollowTopicBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast there to LinearLayout, so the layout's top-level
   * view must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the child whose ID matches its name, as found in bind; the fields
   * are final and set once, so callers may keep them for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnFollowDefault;

  @NonNull
  public final AppCompatImageView btnFollowHot;

  @NonNull
  public final AppCompatImageView imCloseNotify;

  @NonNull
  public final AppCompatImageView imFollowDefault;

  @NonNull
  public final AppCompatImageView imFollowHot;

  @NonNull
  public final ConstraintLayout layoutFollowDefault;

  @NonNull
  public final ConstraintLayout layoutFollowHot;

  @NonNull
  public final ConstraintLayout layoutUnfollowNotify;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDescriptionCloseNotify;

  @NonNull
  public final TextView tvDescriptionFollowDefault;

  @NonNull
  public final TextView tvDescriptionFollowHot;

  @NonNull
  public final TextView tvSettingFollow;

  @NonNull
  public final TextView tvTitleCloseNotify;

  @NonNull
  public final TextView tvTitleFollowDefault;

  @NonNull
  public final TextView tvTitleFollowHot;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every lookup has returned a view.
   */
  private DialogSelectFollowTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnFollowDefault,
      @NonNull AppCompatImageView btnFollowHot, @NonNull AppCompatImageView imCloseNotify,
      @NonNull AppCompatImageView imFollowDefault, @NonNull AppCompatImageView imFollowHot,
      @NonNull ConstraintLayout layoutFollowDefault, @NonNull ConstraintLayout layoutFollowHot,
      @NonNull ConstraintLayout layoutUnfollowNotify, @NonNull View line, @NonNull View line2,
      @NonNull TextView tvDescriptionCloseNotify, @NonNull TextView tvDescriptionFollowDefault,
      @NonNull TextView tvDescriptionFollowHot, @NonNull TextView tvSettingFollow,
      @NonNull TextView tvTitleCloseNotify, @NonNull TextView tvTitleFollowDefault,
      @NonNull TextView tvTitleFollowHot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFollowDefault = btnFollowDefault;
    this.btnFollowHot = btnFollowHot;
    this.imCloseNotify = imCloseNotify;
    this.imFollowDefault = imFollowDefault;
    this.imFollowHot = imFollowHot;
    this.layoutFollowDefault = layoutFollowDefault;
    this.layoutFollowHot = layoutFollowHot;
    this.layoutUnfollowNotify = layoutUnfollowNotify;
    this.line = line;
    this.line2 = line2;
    this.tvDescriptionCloseNotify = tvDescriptionCloseNotify;
    this.tvDescriptionFollowDefault = tvDescriptionFollowDefault;
    this.tvDescriptionFollowHot = tvDescriptionFollowHot;
    this.tvSettingFollow = tvSettingFollow;
    this.tvTitleCloseNotify = tvTitleCloseNotify;
    this.tvTitleFollowDefault = tvTitleFollowDefault;
    this.tvTitleFollowHot = tvTitleFollowHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static DialogSelectFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested; the parent, if
    // given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_select_follow_topic, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fields are resolved only after any attach, so bind sees the same views either way.
    return bind(root);
  }

  @NonNull
  public static DialogSelectFollowTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips every later lookup and the
    // constructor call, landing on the error code after it.
    missingId: {
      // id is set before each lookup and never reset, so after a break it still holds the ID that
      // was not found.
      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // none matches.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_follow_default;
      AppCompatImageView btnFollowDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowDefault == null) {
        break missingId;
      }

      id = R.id.btn_follow_hot;
      AppCompatImageView btnFollowHot = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowHot == null) {
        break missingId;
      }

      id = R.id.im_close_notify;
      AppCompatImageView imCloseNotify = ViewBindings.findChildViewById(rootView, id);
      if (imCloseNotify == null) {
        break missingId;
      }

      id = R.id.im_follow_default;
      AppCompatImageView imFollowDefault = ViewBindings.findChildViewById(rootView, id);
      if (imFollowDefault == null) {
        break missingId;
      }

      id = R.id.im_follow_hot;
      AppCompatImageView imFollowHot = ViewBindings.findChildViewById(rootView, id);
      if (imFollowHot == null) {
        break missingId;
      }

      id = R.id.layout_follow_default;
      ConstraintLayout layoutFollowDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowDefault == null) {
        break missingId;
      }

      id = R.id.layout_follow_hot;
      ConstraintLayout layoutFollowHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowHot == null) {
        break missingId;
      }

      id = R.id.layout_unfollow_notify;
      ConstraintLayout layoutUnfollowNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnfollowNotify == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_description_close_notify;
      TextView tvDescriptionCloseNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCloseNotify == null) {
        break missingId;
      }

      id = R.id.tv_description_follow_default;
      TextView tvDescriptionFollowDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFollowDefault == null) {
        break missingId;
      }

      id = R.id.tv_description_follow_hot;
      TextView tvDescriptionFollowHot = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFollowHot == null) {
        break missingId;
      }

      id = R.id.tv_setting_follow;
      TextView tvSettingFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFollow == null) {
        break missingId;
      }

      id = R.id.tv_title_close_notify;
      TextView tvTitleCloseNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCloseNotify == null) {
        break missingId;
      }

      id = R.id.tv_title_follow_default;
      TextView tvTitleFollowDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollowDefault == null) {
        break missingId;
      }

      id = R.id.tv_title_follow_hot;
      TextView tvTitleFollowHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollowHot == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast is where a root of another type
      // would fail.
      return new DialogSelectFollowTopicBinding((LinearLayout) rootView, btnClose,
          btnFollowDefault, btnFollowHot, imCloseNotify, imFollowDefault, imFollowHot,
          layoutFollowDefault, layoutFollowHot, layoutUnfollowNotify, line, line2,
          tvDescriptionCloseNotify, tvDescriptionFollowDefault, tvDescriptionFollowHot,
          tvSettingFollow, tvTitleCloseNotify, tvTitleFollowDefault, tvTitleFollowHot);
    }
    // Turns the numeric ID into its resource name for the message. For example, if btn_follow_hot
    // is absent, the two earlier lookups pass, id holds R.id.btn_follow_hot, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
