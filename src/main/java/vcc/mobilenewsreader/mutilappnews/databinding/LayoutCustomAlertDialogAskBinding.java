/*
 * Binds the two-button ask dialog layout: inflate loads R.layout.layout_custom_alert_dialog_ask,
 * and bind collects its title, message, accept and cancel texts and the two divider views into
 * final fields. The lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name in a NullPointerException. The root must be a LinearLayout, because
 * bind casts it for the stored root.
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

public final class LayoutCustomAlertDialogAskBinding implements ViewBinding {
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
   * Receives views already checked by bind; keeping it private means no binding can exist with a
   * null field.
   */
  private LayoutCustomAlertDialogAskBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAlertDialogAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps the view handed to bind as
   * the layout root rather than parent; a null parent is accepted only while attachToParent is
   * false.
   */
  @NonNull
  public static LayoutCustomAlertDialogAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogAskBinding bind(@NonNull View rootView) {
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

      return new LayoutCustomAlertDialogAskBinding((LinearLayout) rootView, lineAccept, lineCancel,
          tvAccept, tvAlertMessage, tvAlertTitle, tvCancel);
    }
    // Lookup order decides the report: with both tv_accept and tv_cancel missing, the break
    // happens at tv_accept, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
