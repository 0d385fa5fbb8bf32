/*
 * Gives typed access to the views of the fragment_find_hash_tag layout. inflate creates the tree
 * and passes its root to bind, attaching it to a parent only on request. bind looks up each
 * required id in turn, turning the included not-found layout into its own binding. The private
 * constructor only stores what bind found. If an id is absent, bind stops there and throws a
 * NullPointerException carrying that id's resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentFindHashTagBinding implements ViewBinding {
  /**
   * Unlike the two detail bindings, no separate field refers to the root; it is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatEditText edtInputSearch;

  @NonNull
  public final AppCompatImageView imBack;

  /**
   * A nested binding over the view found at R.id.layout_not_found_result.
   */
  @NonNull
  public final LayoutNotFoundResultBinding layoutNotFoundResult;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvSuggest;

  /**
   * Only bind calls this, passing views that have all been found.
   */
  private FragmentFindHashTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatEditText edtInputSearch,
      @NonNull AppCompatImageView imBack, @NonNull LayoutNotFoundResultBinding layoutNotFoundResult,
      @NonNull LinearLayoutCompat layoutResult, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvSearchResult, @NonNull ColoredSwipeRefreshLayout swipeLayout,
      @NonNull AppCompatTextView tvSuggest) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.edtInputSearch = edtInputSearch;
    this.imBack = imBack;
    this.layoutNotFoundResult = layoutNotFoundResult;
    this.layoutResult = layoutResult;
    this.progress = progress;
    this.rvSearchResult = rvSearchResult;
    this.swipeLayout = swipeLayout;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are ignored.
   */
  @NonNull
  public static FragmentFindHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the inflater returns the new root, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_find_hash_tag, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindHashTagBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The current id is set before each search so the exception can name the view that stopped the
    // lookups.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edt_input_search;
      AppCompatEditText edtInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSearch == null) {
        break missingId;
      }

      id = R.id.im_back;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.layout_not_found_result;
      View layoutNotFoundResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFoundResult == null) {
        break missingId;
      }
      // The field keeps this binding, not the view found above.
      LayoutNotFoundResultBinding binding_layoutNotFoundResult = LayoutNotFoundResultBinding.bind(layoutNotFoundResult);

      id = R.id.layout_result;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      ColoredSwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      AppCompatTextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of returning.
      return new FragmentFindHashTagBinding((ConstraintLayout) rootView, appbar, edtInputSearch,
          imBack, binding_layoutNotFoundResult, layoutResult, progress, rvSearchResult, swipeLayout,
          tvSuggest);
    }
    // For example, a layout without tv_suggest passes the first eight lookups, leaves
    // R.id.tv_suggest in id and produces a message ending with id/tv_suggest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
