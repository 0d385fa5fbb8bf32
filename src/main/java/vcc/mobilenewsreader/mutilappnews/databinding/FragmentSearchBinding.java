/*
 * Gathers the eight views of the search screen under a LinearLayout root into final fields, so a
 * fragment can reach the search box, button, list, refresh layout and progress bar without
 * repeated lookups. inflate builds the layout and always ends in bind. bind resolves the views in
 * declaration order and, on success only, calls the private constructor. If any view is absent, no
 * object is made and an exception names the first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it as a LinearLayout, the same type bind casts it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llChildSearch;

  @NonNull
  public final ProgressBar progressBarMultiapp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitleToolbarZone;

  /**
   * Private, so every instance passes through bind's null checks. Arguments are positional, so
   * their order must match the call at the end of bind.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText edSearch,
      @NonNull ImageView imgBack, @NonNull LinearLayout llChildSearch,
      @NonNull ProgressBar progressBarMultiapp, @NonNull RecyclerView recyclerView,
      @NonNull ColoredSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTitleToolbarZone) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.imgBack = imgBack;
    this.llChildSearch = llChildSearch;
    this.progressBarMultiapp = progressBarMultiapp;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitleToolbarZone = tvTitleToolbarZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container. The root then carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads layout params from parent and does not attach.
    // Attaching happens on the next lines, and only when asked. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // One labeled block serves as the shared exit for every failed lookup. Because id is
    // overwritten just before each lookup, a break leaves it holding the failing id. If img_back
    // is missing, the error names img_back, even though btnSearch and edSearch were found.
    missingId: {
      id = R.id.btnSearch;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // Only the first missing view is reported, so restoring one id in the layout can expose the
      // next missing one on the following run.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_child_search;
      LinearLayout llChildSearch = ViewBindings.findChildViewById(rootView, id);
      if (llChildSearch == null) {
        break missingId;
      }

      id = R.id.progressBar_multiapp;
      ProgressBar progressBarMultiapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMultiapp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      ColoredSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar_zone;
      TextView tvTitleToolbarZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbarZone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentSearchBinding((LinearLayout) rootView, btnSearch, edSearch, imgBack,
          llChildSearch, progressBarMultiapp, recyclerView, swipeRefreshLayout, tvTitleToolbarZone);
    }
    // Only a break leads here. The numeric id is turned into its resource name for a readable
    // message. getResourceName throws Resources.NotFoundException if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
