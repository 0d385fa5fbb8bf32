/*
 * Declares the abstract data-binding type for R.layout.item_trending_tag, whose only exposed view
 * is the name text view. The static inflate and bind methods pass this layout id to
 * ViewDataBinding's helpers and cast the result back to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A subclass resolves the text view and
 * passes it to the constructor.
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

public abstract class ItemTrendingTagBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * The text view comes in already resolved. _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    public ItemTrendingTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component, so parent handling and attachment follow
      // inflateInternal.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // The cast fails with ClassCastException if the layout's binding is of another type.
      return (ItemTrendingTagBinding)inflateInternal(inflater, R.layout.item_trending_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates detached, without a parent, so the caller must place the root.
      return (ItemTrendingTagBinding)inflateInternal(inflater, R.layout.item_trending_tag, null, false, component);
    }

    @NonNull
    public static ItemTrendingTagBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendingTagBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an existing view of item_trending_tag. The layout id lets the library pick the
      // binding class.
      return (ItemTrendingTagBinding)bind(component, view, R.layout.item_trending_tag);
    }
}
