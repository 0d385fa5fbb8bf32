/*
 * Holds typed references to the views of the item_full_video layout, so callers can reach the
 * player, progress bar, text fields and the share and comment containers without repeated lookups.
 * Callers either inflate the layout with one of the inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which looks up each required child by ID and then passes
 * them all to the private constructor. The root must be a LinearLayout, because bind casts it to
 * that type. Every lookup must succeed, or binding fails with an exception naming the missing ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Every public field is final and is set once in the constructor, so an instance reflects the view
 * tree as bind found it; views replaced later are not picked up.
 */
public final class ItemFullVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAvatarFullVideo;

  @NonNull
  public final LinearLayout layoutCmt;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llRootAutoPlay;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNameVideo;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvVideoCmtFull;

  @NonNull
  public final AppCompatTextView tvZoneName;

  @NonNull
  public final RelativeLayout viewVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ItemFullVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAvatarFullVideo, @NonNull LinearLayout layoutCmt,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout llRootAutoPlay,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNameVideo,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvVideoCmtFull,
      @NonNull AppCompatTextView tvZoneName, @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.imgItemAvatarFullVideo = imgItemAvatarFullVideo;
    this.layoutCmt = layoutCmt;
    this.layoutShare = layoutShare;
    this.llRootAutoPlay = llRootAutoPlay;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvNameVideo = tvNameVideo;
    this.tvShare = tvShare;
    this.tvVideoCmtFull = tvVideoCmtFull;
    this.tvZoneName = tvZoneName;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the parent supplies layout params while the add
    // happens separately below. This keeps root as the inflated layout rather than the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.item_full_video, parent, false);
    if (attachToParent) {
      // Attaching needs a parent, so a caller passing true must also pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullVideoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the exception is
    // reached only when a child is absent. Lookups run in a fixed order and stop at the first
    // miss; for example, if layoutShare is absent, id still holds R.id.layoutShare and the later
    // lookups never run.
    missingId: {
      id = R.id.img_item_avatar_full_video;
      // The result is cast to the declared type through generic inference, so a view of another
      // class with this ID fails with a ClassCastException rather than returning null.
      ImageView imgItemAvatarFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarFullVideo == null) {
        break missingId;
      }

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

      // No lookup here: the root itself is this view, so it is cast directly and id is left
      // unchanged. A root that is not a LinearLayout throws a ClassCastException.
      LinearLayout llRootAutoPlay = (LinearLayout) rootView;

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_name_video;
      AppCompatTextView tvNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideo == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_video_cmt_full;
      AppCompatTextView tvVideoCmtFull = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCmtFull == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ItemFullVideoBinding((LinearLayout) rootView, imgItemAvatarFullVideo, layoutCmt,
          layoutShare, llRootAutoPlay, playerview, progressBar, tvCategory, tvDate, tvDescription,
          tvNameVideo, tvShare, tvVideoCmtFull, tvZoneName, viewVideo);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // name is resolved through the root's resources, so the ID must exist there or this call
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the resource name tells the caller which view the layout lacks, instead
    // of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
