/*
 * Declares the abstract data-binding type for R.layout.item_trending_news_by_tag, with a TableRow
 * named container, a thumbnail image view and a name text view. The inflate and bind factories
 * pass this layout id to ViewDataBinding's inflateInternal or bind and cast the returned binding
 * to this type. Overloads that omit a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores views already resolved by a subclass after forwarding the root and
 * observed-field count to the superclass.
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

public abstract class ItemTrendingNewsByTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TableRow container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imThumb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * The three views must be supplied non-null by the caller, which here is the subclass that
     * maps them from the layout.
     */
    public ItemTrendingNewsByTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TableRow container
        , androidx.appcompat.widget.AppCompatImageView imThumb
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imThumb = imThumb;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemTrendingNewsByTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards to the component overload with the default component, keeping a single inflation
      // path.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingNewsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // Throws ClassCastException if the binding created for this layout is of another type.
      return (ItemTrendingNewsByTagBinding)inflateInternal(inflater, R.layout.item_trending_news_by_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendingNewsByTagBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingNewsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and no attach, layout parameters from a parent are not applied, and the
      // root is left detached for the caller to add.
      return (ItemTrendingNewsByTagBinding)inflateInternal(inflater, R.layout.item_trending_news_by_tag, null, false, component);
    }

    @NonNull
    public static ItemTrendingNewsByTagBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendingNewsByTagBinding bind(@NonNull View view, @Nullable Object component) {
      // Reuses or creates the binding for an existing view of this layout, then casts it. Passing
      // a view from another layout makes the cast fail.
      return (ItemTrendingNewsByTagBinding)bind(component, view, R.layout.item_trending_news_by_tag);
    }
}
