/*
 * Binds the vertical variant of the ask dialog, R.layout.layout_custom_alert_dialog_ask_vertical,
 * using the same ids, field names and field types as the horizontal ask binding, though the two
 * are separate classes sharing only ViewBinding. inflate produces the root, and bind fetches the
 * dividers and the four text views by id, failing on the first one that is absent. The root is
 * cast to LinearLayout, so the layout must keep that root type.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCustomAlertDialogAskVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineAccept;

  @NonNull
  public final View lineCancel;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final AppCompatTextView tvAlertMessage;

  @NonNull
  public final AppCompatTextView tvAlertTitle;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private so that bind is the only source of instances, and every field is already known to be
   * non-null.
   */
  private LayoutCustomAlertDialogAskVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull View lineAccept, @NonNull View lineCancel, @NonNull TextView tvAccept,
      @NonNull AppCompatTextView tvAlertMessage, @NonNull AppCompatTextView tvAlertTitle,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.lineAccept = lineAccept;
    this.lineCancel = lineCancel;
    this.tvAccept = tvAccept;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML get no container to form
   * layout params, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutCustomAlertDialogAskVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAlertDialogAskVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog_ask_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogAskVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line_accept;
      View lineAccept = ViewBindings.findChildViewById(rootView, id);
      if (lineAccept == null) {
        break missingId;
      }

      id = R.id.line_cancel;
      View lineCancel = ViewBindings.findChildViewById(rootView, id);
      if (lineCancel == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutCustomAlertDialogAskVerticalBinding((LinearLayout) rootView, lineAccept,
          lineCancel, tvAccept, tvAlertMessage, tvAlertTitle, tvCancel);
    }
    // If the vertical layout lacks line_cancel, id was set to R.id.line_cancel just before the
    // failed lookup, and getResourceName turns it into the package:id/line_cancel name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
