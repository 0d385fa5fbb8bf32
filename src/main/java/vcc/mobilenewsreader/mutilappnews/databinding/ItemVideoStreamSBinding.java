/*
 * Wraps the video stream item layout with a view binding. inflate builds the view tree, and bind
 * looks up thirteen required children by id, then passes them with the ConstraintLayout root to
 * the private constructor, which stores them in final fields. Callers reach the views through
 * those fields and reach the root through getRoot. A layout that lacks any of these children makes
 * bind throw rather than return a partial binding.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoStreamSBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the layout, returned by getRoot; bind casts the view it is given
   * to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCountCmt;

  @NonNull
  public final AppCompatImageView imgItemAvatar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayoutCompat lnViewCounter;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvCountCmt;

  @NonNull
  public final AppCompatTextView tvTimeItemVideo;

  @NonNull
  public final AppCompatTextView tvTitleItemVideo;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final AppCompatTextView tvViewCount;

  @NonNull
  public final RelativeLayout viewPlayer;

  private ItemVideoStreamSBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCountCmt, @NonNull AppCompatImageView imgItemAvatar,
      @NonNull View line4, @NonNull LinearLayoutCompat lnViewCounter,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressBarHome,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvCountCmt,
      @NonNull AppCompatTextView tvTimeItemVideo, @NonNull AppCompatTextView tvTitleItemVideo,
      @NonNull AppCompatTextView tvVideoName, @NonNull AppCompatTextView tvViewCount,
      @NonNull RelativeLayout viewPlayer) {
    this.rootView = rootView;
    this.icCountCmt = icCountCmt;
    this.imgItemAvatar = imgItemAvatar;
    this.line4 = line4;
    this.lnViewCounter = lnViewCounter;
    this.playerview = playerview;
    this.progressBarHome = progressBarHome;
    this.spaceBottom = spaceBottom;
    this.tvCountCmt = tvCountCmt;
    this.tvTimeItemVideo = tvTimeItemVideo;
    this.tvTitleItemVideo = tvTitleItemVideo;
    this.tvVideoName = tvVideoName;
    this.tvViewCount = tvViewCount;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStreamSBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStreamSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step; if attachToParent is true with a null parent, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_video_stream_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a child missing from the layout file surfaces
    // here as an exception.
    return bind(root);
  }

  @NonNull
  public static ItemVideoStreamSBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still names
    // the view that was not found. For example, if ic_count_cmt and img_item_avatar exist but
    // line4 does not, the block exits with id equal to R.id.line4.
    missingId: {
      id = R.id.ic_count_cmt;
      AppCompatImageView icCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (icCountCmt == null) {
        break missingId;
      }

      id = R.id.img_item_avatar;
      AppCompatImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ln_view_counter;
      LinearLayoutCompat lnViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (lnViewCounter == null) {
        break missingId;
      }

      id = R.id.playerview;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is what drives the break.
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBarHome;
      ProgressBar progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_count_cmt;
      AppCompatTextView tvCountCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCmt == null) {
        break missingId;
      }

      id = R.id.tv_time_item_video;
      AppCompatTextView tvTimeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_item_video;
      AppCompatTextView tvTitleItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      AppCompatTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.viewPlayer;
      RelativeLayout viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemVideoStreamSBinding((ConstraintLayout) rootView, icCountCmt, imgItemAvatar,
          line4, lnViewCounter, playerview, progressBarHome, spaceBottom, tvCountCmt,
          tvTimeItemVideo, tvTitleItemVideo, tvVideoName, tvViewCount, viewPlayer);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
