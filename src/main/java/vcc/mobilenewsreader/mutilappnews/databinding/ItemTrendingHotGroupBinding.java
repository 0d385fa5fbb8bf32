/*
 * Declares the abstract data-binding type for R.layout.item_trending_hot_group, exposing six
 * public view fields. Every static inflate and bind entry point delegates to ViewDataBinding's
 * inflateInternal or bind with this layout id and casts the result to this type. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). Subclasses locate the views
 * and hand them to the constructor, which forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public abstract class ItemTrendingHotGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icNext;
    @NonNull
    public final android.widget.ImageView imGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotData;
    @NonNull
    public final android.widget.TableRow tbrNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The views arrive already resolved by the subclass. _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    public ItemTrendingHotGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icNext
        , android.widget.ImageView imGroup
        , androidx.recyclerview.widget.RecyclerView rvHotData
        , android.widget.TableRow tbrNext
        , androidx.appcompat.widget.AppCompatTextView tvName
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icNext = icNext;
        this.imGroup = imGroup;
        this.rvHotData = rvHotData;
        this.tbrNext = tbrNext;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTrendingHotGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // This is the preferred form. It forwards to the component-taking overload with the default
      // component, so both paths share one inflation route.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingHotGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // inflateInternal returns a ViewDataBinding for the layout. The cast throws
      // ClassCastException if that binding is not of this type.
      return (ItemTrendingHotGroupBinding)inflateInternal(inflater, R.layout.item_trending_hot_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendingHotGroupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingHotGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and no attach, so the caller must add getRoot() to a container
      // itself.
      return (ItemTrendingHotGroupBinding)inflateInternal(inflater, R.layout.item_trending_hot_group, null, false, component);
    }

    @NonNull
    public static ItemTrendingHotGroupBinding bind(@NonNull View view) {
      // Binds an already-inflated view of this layout using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendingHotGroupBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind takes the component first and the layout id last, the reverse of this
      // method's own argument order.
      return (ItemTrendingHotGroupBinding)bind(component, view, R.layout.item_trending_hot_group);
    }
}
