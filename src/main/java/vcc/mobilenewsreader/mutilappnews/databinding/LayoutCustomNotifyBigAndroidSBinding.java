/*
 * Binds the big custom notification layout, R.layout.layout_custom_notify_big_android_s: inflate
 * builds the tree, and bind collects the logo and notification images and the app name, title,
 * body and time texts by id. The root LinearLayout is stored twice, as rootView for getRoot and as
 * layoutNotify, and is never looked up by id. A missing required id stops binding at the first gap
 * in lookup order and throws a NullPointerException with the resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCustomNotifyBigAndroidSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNotify;

  /**
   * Same object as the root returned by getRoot, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvNameApp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomNotifyBigAndroidSBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgNotify,
      @NonNull LinearLayout layoutNotify, @NonNull TextView tvBody, @NonNull TextView tvNameApp,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgNotify = imgNotify;
    this.layoutNotify = layoutNotify;
    this.tvBody = tvBody;
    this.tvNameApp = tvNameApp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static LayoutCustomNotifyBigAndroidSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotifyBigAndroidSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_notify_big_android_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotifyBigAndroidSBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_notify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      // The cast comes after the two image lookups, so a missing img_logo or img_notify is
      // reported before a wrong root type would raise ClassCastException.
      LinearLayout layoutNotify = (LinearLayout) rootView;

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_name_app;
      TextView tvNameApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNameApp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomNotifyBigAndroidSBinding((LinearLayout) rootView, imgLogo, imgNotify,
          layoutNotify, tvBody, tvNameApp, tvTime, tvTitle);
    }
    // If tv_time and tv_title are both absent, the break comes at tv_time, which is checked first,
    // so its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
