/*
 * Declares the abstract data-binding type for R.layout.item_trending_tag_group, exposing a
 * RecyclerView and a "see more" text view. The static factories inflate the layout or bind an
 * existing view through ViewDataBinding and cast the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The deprecated overloads accept an explicit
 * component object. The constructor stores the two views after forwarding the component, root and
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

public abstract class ItemTrendingTagGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSeeMore;
    /**
     * The subclass that maps the layout supplies both views. _localFieldCount sets how many
     * observable fields the superclass tracks.
     */
    public ItemTrendingTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTag
        , androidx.appcompat.widget.AppCompatTextView tvSeeMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTag = rvTag;
        this.tvSeeMore = tvSeeMore;
    }

    @NonNull
    public static ItemTrendingTagGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component and leaves parent handling and attachment to inflateInternal.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // Throws ClassCastException if the binding created for item_trending_tag_group is not this
      // type.
      return (ItemTrendingTagGroupBinding)inflateInternal(inflater, R.layout.item_trending_tag_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendingTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates detached from any parent, so the root gets no parent-derived layout parameters
      // until it is added.
      return (ItemTrendingTagGroupBinding)inflateInternal(inflater, R.layout.item_trending_tag_group, null, false, component);
    }

    @NonNull
    public static ItemTrendingTagGroupBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendingTagGroupBinding bind(@NonNull View view, @Nullable Object component) {
      // Component comes first and the layout id last, matching ViewDataBinding.bind's own
      // parameter order.
      return (ItemTrendingTagGroupBinding)bind(component, view, R.layout.item_trending_tag_group);
    }
}
