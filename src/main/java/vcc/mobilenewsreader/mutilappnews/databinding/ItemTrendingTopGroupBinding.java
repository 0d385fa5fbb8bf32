package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds the four id-bearing views of item_trending_top_group. ItemTrendingTopGroupBindingImpl
 * fills them from its mapped slots.
 */
public abstract class ItemTrendingTopGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopData;
    @NonNull
    public final android.widget.TableRow tbrNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Parameter order is icNext, rvTopData, tbrNext, tvName. The Impl passes slots 3, 4, 1, 2 in
     * that order, so reordering these parameters means reordering that call too.
     */
    public ItemTrendingTopGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icNext
        , androidx.recyclerview.widget.RecyclerView rvTopData
        , android.widget.TableRow tbrNext
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icNext = icNext;
        this.rvTopData = rvTopData;
        this.tbrNext = tbrNext;
        this.tvName = tvName;
    }
    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static ItemTrendingTopGroupBinding bind(@NonNull View view) {
      // Uses DataBindingUtil's default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the default component.
     */
    @NonNull
    public static ItemTrendingTopGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view using the given component, passed as an Object.
     */
    @Deprecated
    public static ItemTrendingTopGroupBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only if the view was inflated from item_trending_top_group.
      return (ItemTrendingTopGroupBinding)bind(component, view, R.layout.item_trending_top_group);
    }
  /**
   * Inflates the layout using the given component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemTrendingTopGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The attachToRoot flag is passed through unchanged. Only when it is false does the caller add
    // the returned root itself.
    return (ItemTrendingTopGroupBinding)inflateInternal(inflater, R.layout.item_trending_top_group,
      root, attachToRoot, component);
  }
    /**
     * Inflates a view that is bound to this ViewDataBinding, assuming that the layout uses no data binding variables.
     */
    @NonNull
    public static ItemTrendingTopGroupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent using the given component, passed as an Object.
     */
    @Deprecated
    @NonNull
    public static ItemTrendingTopGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // There is no parent and attachToRoot is false, so the returned root is detached and the
      // caller must add it.
      return (ItemTrendingTopGroupBinding)inflateInternal(inflater, R.layout.item_trending_top_group,
      null, false, component);
    }
}
