/*
 * Wraps the main screen's view tree from R.layout.fragment_main: a tab strip, a view pager and a
 * shadow view under a ConstraintLayout root. inflate produces the tree and delegates to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.fragment_main.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager viewpagerMain;

  @NonNull
  public final View viewShadowMain;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootMain, @NonNull TabLayout tabsLayout, @NonNull ViewPager viewpagerMain, @NonNull View viewShadowMain) {
    this.rootView = rootView;
    this.rootMain = rootMain;
    this.tabsLayout = tabsLayout;
    this.viewpagerMain = viewpagerMain;
    this.viewShadowMain = viewShadowMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root. Attachment, if asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      // There is no lookup and no id assignment here, since the root cannot be missing. A root of
      // another class fails this cast with ClassCastException before any child is checked.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tabs_layout;
      // The lookup is generic, so the target type is checked at this assignment. A view with this
      // id but another class throws ClassCastException instead of breaking out.
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      id = R.id.view_shadow_main;
      View viewShadowMain = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowMain == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, rootMain, tabsLayout, viewpagerMain, viewShadowMain);
    }
    // Reached only through a break, so id holds one of the three child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
