/*
 * Binds the update prompt dialog layout, R.layout.layout_custom_alert_dialog_update: inflate
 * creates the tree, and bind fetches the title, message, close and update-now text views plus
 * view7 by id into final fields. Each lookup must succeed in the listed order; the first absent id
 * ends binding with a NullPointerException naming it. The root is kept as a LinearLayout and
 * returned from getRoot.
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

public final class LayoutCustomAlertDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAlertClose;

  @NonNull
  public final AppCompatTextView tvAlertMessage;

  @NonNull
  public final AppCompatTextView tvAlertTitle;

  @NonNull
  public final AppCompatTextView tvCustomAlertUpdateNow;

  /**
   * Typed only as View, so bind accepts any kind of widget under the view7 id.
   */
  @NonNull
  public final View view7;

  private LayoutCustomAlertDialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAlertClose, @NonNull AppCompatTextView tvAlertMessage,
      @NonNull AppCompatTextView tvAlertTitle, @NonNull AppCompatTextView tvCustomAlertUpdateNow,
      @NonNull View view7) {
    this.rootView = rootView;
    this.tvAlertClose = tvAlertClose;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCustomAlertUpdateNow = tvCustomAlertUpdateNow;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAlertDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Leaves attaching to the caller: parent is used for layout params during inflation, and addView
   * runs only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutCustomAlertDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_alert_close;
      AppCompatTextView tvAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertClose == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      AppCompatTextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      AppCompatTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_update_now;
      AppCompatTextView tvCustomAlertUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAlertUpdateNow == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast to LinearLayout throws
      // ClassCastException instead of the missing-id exception when the root has another type.
      return new LayoutCustomAlertDialogUpdateBinding((LinearLayout) rootView, tvAlertClose,
          tvAlertMessage, tvAlertTitle, tvCustomAlertUpdateNow, view7);
    }
    // For example, a layout with tv_alert_close present but no tv_alert_message exits at the
    // second check, so the message names tv_alert_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
