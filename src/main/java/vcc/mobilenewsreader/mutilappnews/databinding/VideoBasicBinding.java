/*
 * Binds R.layout.video_basic, a ConstraintLayout root with an ImageView, a PlayerView, a
 * ProgressBar and a TextView below it. The inflate overloads create the tree and pass it to bind,
 * which finds the four children by id in a fixed order. If any is missing, bind throws a
 * NullPointerException naming the first absent id. Otherwise the private constructor stores the
 * root and all four views in final fields.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.video_basic.
 */
public final class VideoBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemAvatar;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemNameHotVideo;

  private VideoBasicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItemAvatar, @NonNull PlayerView playerview, @NonNull ProgressBar progressBar, @NonNull TextView tvItemNameHotVideo) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvItemNameHotVideo = tvItemNameHotVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is added to parent afterwards if
    // attachToParent is true, which requires parent non-null.
    View root = inflater.inflate(R.layout.video_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBasicBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // With playerview missing, for example, id stays R.id.playerview after break, so progress_bar
    // and tv_item_name_hot_video are not looked up and the error names playerview.
    missingId: {
      id = R.id.img_item_avatar;
      ImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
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

      id = R.id.tv_item_name_hot_video;
      TextView tvItemNameHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameHotVideo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new VideoBasicBinding((ConstraintLayout) rootView, imgItemAvatar, playerview, progressBar, tvItemNameHotVideo);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
