/*
 * Gives typed access to a multimedia screen layout with a ConstraintLayout root: a back image, a
 * divider view, a top bar, a TabLayout, two text views and a ViewPager2. Either inflate overload
 * builds the layout, and bind then checks the seven children one at a time. bind throws a
 * NullPointerException naming the first absent id; on success the private constructor stores all
 * seven children.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentMultimediaBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackMutilMedia;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayoutCompat llTopMulti;

  @NonNull
  public final TabLayout tabLayoutMultimedia;

  @NonNull
  public final AppCompatTextView txtShowLive;

  @NonNull
  public final AppCompatTextView txtVideoMultimedia;

  @NonNull
  public final ViewPager2 viewpagerMultimedia;

  private FragmentMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackMutilMedia, @NonNull View lineBottom,
      @NonNull LinearLayoutCompat llTopMulti, @NonNull TabLayout tabLayoutMultimedia,
      @NonNull AppCompatTextView txtShowLive, @NonNull AppCompatTextView txtVideoMultimedia,
      @NonNull ViewPager2 viewpagerMultimedia) {
    this.rootView = rootView;
    this.imgBackMutilMedia = imgBackMutilMedia;
    this.lineBottom = lineBottom;
    this.llTopMulti = llTopMulti;
    this.tabLayoutMultimedia = tabLayoutMultimedia;
    this.txtShowLive = txtShowLive;
    this.txtVideoMultimedia = txtVideoMultimedia;
    this.viewpagerMultimedia = viewpagerMultimedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and gets no container layout
   * parameters.
   */
  @NonNull
  public static FragmentMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; if attachToParent is true while parent is null, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.fragment_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only at the constructor call, after every child has been
   * found.
   */
  @NonNull
  public static FragmentMultimediaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.img_back_mutil_media;
      ImageView imgBackMutilMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgBackMutilMedia == null) {
        break missingId;
      }

      // The assignment inside the argument runs before the lookup, so if this returns null, id
      // already names line_bottom, just as the separate assignments do elsewhere.
      View lineBottom = ViewBindings.findChildViewById(rootView, id = R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_multi;
      LinearLayoutCompat llTopMulti = ViewBindings.findChildViewById(rootView, id);
      if (llTopMulti == null) {
        break missingId;
      }

      id = R.id.tabLayout_multimedia;
      TabLayout tabLayoutMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMultimedia == null) {
        break missingId;
      }

      id = R.id.txt_show_live;
      AppCompatTextView txtShowLive = ViewBindings.findChildViewById(rootView, id);
      if (txtShowLive == null) {
        break missingId;
      }

      id = R.id.txt_video_multimedia;
      AppCompatTextView txtVideoMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoMultimedia == null) {
        break missingId;
      }

      id = R.id.viewpager_multimedia;
      ViewPager2 viewpagerMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMultimedia == null) {
        break missingId;
      }

      // All seven children were found; this cast is the only type check made on the root.
      return new FragmentMultimediaBinding((ConstraintLayout) rootView, imgBackMutilMedia,
          lineBottom, llTopMulti, tabLayoutMultimedia, txtShowLive, txtVideoMultimedia,
          viewpagerMultimedia);
    }
    // id still holds the value from the step that broke out: a missing tabLayout_multimedia is
    // reported by that name even if viewpager_multimedia is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
