/*
 * Gives typed references to the item_share_bottom layout: four AppCompatTextView children under a
 * LinearLayoutCompat root. Each inflate overload builds the layout detached, optionally adds it to
 * a parent, and passes the root to bind. bind looks up the four children in order (fb, mail,
 * message, sms) and stops at the first one missing, throwing a NullPointerException that names its
 * resource. The holder is constructed only when all four are found.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Only bind creates instances, so each of the four fields refers to a child that was present under
 * the root.
 */
public final class ItemShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a text view, so the layout element with this id must be an AppCompatTextView or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnShareFb;

  @NonNull
  public final AppCompatTextView btnShareMail;

  @NonNull
  public final AppCompatTextView btnShareMessage;

  @NonNull
  public final AppCompatTextView btnShareSms;

  private ItemShareBottomBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnShareFb, @NonNull AppCompatTextView btnShareMail, @NonNull AppCompatTextView btnShareMessage, @NonNull AppCompatTextView btnShareSms) {
    this.rootView = rootView;
    this.btnShareFb = btnShareFb;
    this.btnShareMail = btnShareMail;
    this.btnShareMessage = btnShareMessage;
    this.btnShareSms = btnShareSms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent; a parent, if supplied,
    // still sets the layout params.
    View root = inflater.inflate(R.layout.item_share_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the first missing child; with both
    // mail and sms absent, the message names btn_share_mail.
    missingId: {
      id = R.id.btn_share_fb;
      AppCompatTextView btnShareFb = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFb == null) {
        break missingId;
      }

      id = R.id.btn_share_mail;
      AppCompatTextView btnShareMail = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMail == null) {
        break missingId;
      }

      id = R.id.btn_share_message;
      AppCompatTextView btnShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMessage == null) {
        break missingId;
      }

      id = R.id.btn_share_sms;
      AppCompatTextView btnShareSms = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSms == null) {
        break missingId;
      }

      // Reached only after four successful lookups; the root cast to LinearLayoutCompat may still
      // throw ClassCastException.
      return new ItemShareBottomBinding((LinearLayoutCompat) rootView, btnShareFb, btnShareMail, btnShareMessage, btnShareSms);
    }
    // Resolves the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
