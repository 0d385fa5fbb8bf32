/*
 * Wraps R.layout.item_boxgame_home: a ConstraintLayout root holding a tab strip and a
 * RecyclerView. inflate hands the new tree to bind, which finds the list, then the tabs, and
 * returns the binding only when both are there. A missing child leads to a NullPointerException
 * carrying its resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_boxgame_home.
 */
public final class ItemBoxgameHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.rv_box_game. This binding sets no adapter on it and does not link it to the
   * tabs.
   */
  @NonNull
  public final RecyclerView rvBoxGame;

  /**
   * Looked up second, so it is reported missing only when the list was found.
   */
  @NonNull
  public final TabLayout tabLayoutBoxGame;

  private ItemBoxgameHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBoxGame, @NonNull TabLayout tabLayoutBoxGame) {
    this.rootView = rootView;
    this.rvBoxGame = rvBoxGame;
    this.tabLayoutBoxGame = tabLayoutBoxGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxgameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxgameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_boxgame_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxgameHomeBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rv_box_game;
      RecyclerView rvBoxGame = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxGame == null) {
        break missingId;
      }

      id = R.id.tab_layout_box_game;
      TabLayout tabLayoutBoxGame = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBoxGame == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root class surfaces as
      // ClassCastException here.
      return new ItemBoxgameHomeBinding((ConstraintLayout) rootView, rvBoxGame, tabLayoutBoxGame);
    }
    // Reached only through a break, which leaves id on the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
