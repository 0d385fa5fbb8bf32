/*
 * Holds typed references to every view of the interest popup layout: a FrameLayout root containing
 * a close button, follow and related buttons, a thumbnail card, a state icon with its label, and
 * title, content and related-news texts. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or from bind directly on a tree they already inflated. bind
 * looks up each required id once and throws if any is absent, so every public field of a returned
 * instance is non-null.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutPopupInterestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnRelated;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final AppCompatImageView imButtonState;

  @NonNull
  public final AppCompatImageView imThumb;

  /**
   * Not found by id lookup: bind fills it with the root view itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final TableRow tbrSelect;

  @NonNull
  public final TextView tvButtonState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewRealated;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all arguments come from
   * one view tree.
   */
  private LayoutPopupInterestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnFollow,
      @NonNull LinearLayout btnRelated, @NonNull CardView cvImg,
      @NonNull AppCompatImageView imButtonState, @NonNull AppCompatImageView imThumb,
      @NonNull FrameLayout layoutRoot, @NonNull ConstraintLayout popupContainer,
      @NonNull TableRow tbrSelect, @NonNull TextView tvButtonState, @NonNull TextView tvContent,
      @NonNull TextView tvNewRealated, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFollow = btnFollow;
    this.btnRelated = btnRelated;
    this.cvImg = cvImg;
    this.imButtonState = imButtonState;
    this.imThumb = imThumb;
    this.layoutRoot = layoutRoot;
    this.popupContainer = popupContainer;
    this.tbrSelect = tbrSelect;
    this.tvButtonState = tvButtonState;
    this.tvContent = tvContent;
    this.tvNewRealated = tvNewRealated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout parameters are not applied against
    // any container; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container. Attachment
    // is always false here and is done by hand below, so the inflated view, not the parent,
    // becomes this binding's root.
    View root = inflater.inflate(R.layout.layout_popup_interest, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so breaking out of this labelled block leaves it on
    // the first view that was not found. If several views are absent, only the first in the order
    // below is reported.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the views beneath rootView, and the result is assigned to the
      // declared type. A view of some other class under this id fails with a cast error rather
      // than the missing-view message.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_related;
      LinearLayout btnRelated = ViewBindings.findChildViewById(rootView, id);
      if (btnRelated == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.im_button_state;
      AppCompatImageView imButtonState = ViewBindings.findChildViewById(rootView, id);
      if (imButtonState == null) {
        break missingId;
      }

      id = R.id.im_thumb;
      AppCompatImageView imThumb = ViewBindings.findChildViewById(rootView, id);
      if (imThumb == null) {
        break missingId;
      }

      // id is not updated here, so a root that is not a FrameLayout throws ClassCastException
      // instead of the missing-view error.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.popup_container;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.tbr_select;
      TableRow tbrSelect = ViewBindings.findChildViewById(rootView, id);
      if (tbrSelect == null) {
        break missingId;
      }

      id = R.id.tv_button_state;
      TextView tvButtonState = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_realated;
      TextView tvNewRealated = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRealated == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root is passed twice, once as
      // rootView and once as layoutRoot.
      return new LayoutPopupInterestBinding((FrameLayout) rootView, btnClose, btnFollow, btnRelated,
          cvImg, imButtonState, imThumb, layoutRoot, popupContainer, tbrSelect, tvButtonState,
          tvContent, tvNewRealated, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example,
    // when the close button is absent, id still equals R.id.btn_close and the message ends in
    // id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException passes straight out through inflate as well, so neither
    // method declares a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
