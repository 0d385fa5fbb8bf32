/*
 * Inflates or wraps the item_news_zone_video2 layout and keeps its ConstraintLayout root. It holds
 * an avatar image, a header RelativeLayout, a player view, a progress bar, two text views, a plain
 * line view and a RelativeLayout for the video area. The inflate overloads create the tree and
 * pass its root to bind. bind checks the eight children in a fixed order and returns a holder only
 * when all are found. Otherwise it stops at the first missing one and throws with its resource
 * name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_news_zone_video2.
 */
public final class ItemNewsZoneVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemAvatar;

  @NonNull
  public final RelativeLayout llTempZoneHeader;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvItemZoneTitle;

  @NonNull
  public final AppCompatTextView tvZoneCategoryVideo;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final RelativeLayout viewVideo;

  private ItemNewsZoneVideo2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItemAvatar, @NonNull RelativeLayout llTempZoneHeader, @NonNull PlayerView playerview, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvItemZoneTitle, @NonNull AppCompatTextView tvZoneCategoryVideo, @NonNull View viewLineTop, @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.llTempZoneHeader = llTempZoneHeader;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvItemZoneTitle = tvItemZoneTitle;
    this.tvZoneCategoryVideo = tvZoneCategoryVideo;
    this.viewLineTop = viewLineTop;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsZoneVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsZoneVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_zone_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsZoneVideo2Binding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      // Each lookup writes id first, so the order here decides what is reported. For example, if
      // progress_bar is missing, the avatar, header and player are found, id is R.id.progress_bar
      // at the break, and the last four lookups never run.
      id = R.id.img_item_avatar;
      ImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_temp_zone_header;
      RelativeLayout llTempZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTempZoneHeader == null) {
        break missingId;
      }

      id = R.id.playerview;
      // The player view is found by id like the other children. Its class only has to match the
      // declared field type.
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_zone_title;
      AppCompatTextView tvItemZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone_category_video;
      AppCompatTextView tvZoneCategoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneCategoryVideo == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      // A plain View type means any view carrying view_line_top satisfies this lookup.
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_video;
      // This id must point to a RelativeLayout in this layout, since the result is stored as one.
      RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new ItemNewsZoneVideo2Binding((ConstraintLayout) rootView, imgItemAvatar, llTempZoneHeader, playerview, progressBar, tvItemZoneTitle, tvZoneCategoryVideo, viewLineTop, viewVideo);
    }
    // Only the first missing view is reported, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
