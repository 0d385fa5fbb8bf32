/*
 * Binds R.layout.view_player_video, whose RelativeLayout root contains an ImageView, a
 * GifImageView, a SoundStateLayout, a PlayerView, a ProgressBar and a TextView. inflate builds the
 * tree and calls bind, which looks up those six children by id in order, then takes the root
 * itself as viewVideo. A missing child ends bind with a NullPointerException naming its id.
 * Otherwise the private constructor stores all seven references.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.GifImageView;
import vcc.mobilenewsreader.mutilappnews.ui.SoundStateLayout;

/**
 * Holds one reference per view of R.layout.view_player_video.
 */
public final class ViewPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemAvatarHotVideo;

  @NonNull
  public final GifImageView imgVolume;

  @NonNull
  public final SoundStateLayout layoutSound;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemDurationHotVideo;

  /**
   * Holds the same RelativeLayout object as rootView, so changes through either reach the one
   * view.
   */
  @NonNull
  public final RelativeLayout viewVideo;

  private ViewPlayerVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemAvatarHotVideo, @NonNull GifImageView imgVolume, @NonNull SoundStateLayout layoutSound, @NonNull PlayerView playerview, @NonNull ProgressBar progressBar, @NonNull TextView tvItemDurationHotVideo, @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.imgItemAvatarHotVideo = imgItemAvatarHotVideo;
    this.imgVolume = imgVolume;
    this.layoutSound = layoutSound;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvItemDurationHotVideo = tvItemDurationHotVideo;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent's layout params, and is added to parent only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // For example, if img_volume is absent, break runs with id set to R.id.img_volume and the four
    // lookups after it are skipped.
    missingId: {
      id = R.id.img_item_avatar_hot_video;
      ImageView imgItemAvatarHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarHotVideo == null) {
        break missingId;
      }

      id = R.id.img_volume;
      GifImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      SoundStateLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_duration_hot_video;
      TextView tvItemDurationHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDurationHotVideo == null) {
        break missingId;
      }

      // No lookup is needed because viewVideo is the root; this step runs only after all six
      // children were found.
      RelativeLayout viewVideo = (RelativeLayout) rootView;

      // rootView and viewVideo receive the same object; the RelativeLayout cast above has already
      // succeeded, so this one cannot fail.
      return new ViewPlayerVideoBinding((RelativeLayout) rootView, imgItemAvatarHotVideo, imgVolume, layoutSound, playerview, progressBar, tvItemDurationHotVideo, viewVideo);
    }
    // getResourceName yields the id's package:type/name form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
