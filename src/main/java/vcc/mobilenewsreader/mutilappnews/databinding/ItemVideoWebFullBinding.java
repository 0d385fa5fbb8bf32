/*
 * Binds R.layout.item_video_web_full to seven child views under a ConstraintLayout root: an avatar
 * image, two LinearLayouts, three text views and a WebView. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the children one by one in the listed order.
 * Only when all seven are found does it call the private constructor, so every field of an
 * instance is non-null. On the first failed lookup, it throws a NullPointerException that carries
 * that id's resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoWebFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemAvatarFull;

  /**
   * layoutCmtFull and layoutShareFull are both typed LinearLayout. A change to either view's class
   * in the layout must be matched here and in bind.
   */
  @NonNull
  public final LinearLayout layoutCmtFull;

  @NonNull
  public final LinearLayout layoutShareFull;

  @NonNull
  public final AppCompatTextView tvDateSourceVideoFull;

  @NonNull
  public final AppCompatTextView tvDescriptionFull;

  @NonNull
  public final AppCompatTextView tvNameVideoFull;

  @NonNull
  public final WebView webViewVideoFull;

  private ItemVideoWebFullBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgItemAvatarFull, @NonNull LinearLayout layoutCmtFull, @NonNull LinearLayout layoutShareFull, @NonNull AppCompatTextView tvDateSourceVideoFull, @NonNull AppCompatTextView tvDescriptionFull, @NonNull AppCompatTextView tvNameVideoFull, @NonNull WebView webViewVideoFull) {
    this.rootView = rootView;
    this.imgItemAvatarFull = imgItemAvatarFull;
    this.layoutCmtFull = layoutCmtFull;
    this.layoutShareFull = layoutShareFull;
    this.tvDateSourceVideoFull = tvDateSourceVideoFull;
    this.tvDescriptionFull = tvDescriptionFull;
    this.tvNameVideoFull = tvNameVideoFull;
    this.webViewVideoFull = webViewVideoFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWebFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWebFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent only for layout parameters, then added explicitly, so
    // bind always receives the item root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_video_web_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWebFullBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the failing view.
    int id;
    // Seven lookups guard the single return. For example, if the first three views are found but
    // tv_date_source_video_full is absent, the break leaves id at that fourth id. The remaining
    // three lookups are skipped, and no binding is created.
    missingId: {
      id = R.id.img_item_avatar_full;
      // findChildViewById searches only below the root, so none of these seven ids may sit on the
      // root itself.
      AppCompatImageView imgItemAvatarFull = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarFull == null) {
        break missingId;
      }

      id = R.id.layout_cmt_full;
      LinearLayout layoutCmtFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutCmtFull == null) {
        break missingId;
      }

      id = R.id.layout_share_full;
      LinearLayout layoutShareFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareFull == null) {
        break missingId;
      }

      id = R.id.tv_date_source_video_full;
      AppCompatTextView tvDateSourceVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSourceVideoFull == null) {
        break missingId;
      }

      id = R.id.tv_description_full;
      AppCompatTextView tvDescriptionFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFull == null) {
        break missingId;
      }

      id = R.id.tv_name_video_full;
      AppCompatTextView tvNameVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideoFull == null) {
        break missingId;
      }

      id = R.id.web_view_video_full;
      // The WebView is looked up last. A layout missing only this view still fails, after the
      // other six lookups have already succeeded.
      WebView webViewVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideoFull == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seven children were found.
      return new ItemVideoWebFullBinding((ConstraintLayout) rootView, imgItemAvatarFull, layoutCmtFull, layoutShareFull, tvDateSourceVideoFull, tvDescriptionFull, tvNameVideoFull, webViewVideoFull);
    }
    // getResourceName expands the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
