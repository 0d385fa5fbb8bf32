/*
 * Holds the views of the item_switch_border layout: a FrameLayout and the binding of an included
 * switch layout. Every inflate and bind overload ends in the data binding library with the same
 * layout id. When no component is given, DataBindingUtil's default component is used, and the
 * library builds the concrete subclass. No model variable is declared.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public abstract class ItemSwitchBorderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutBreakingNews;

    /**
     * Binding of the included layout rather than a plain view, so that layout's views are reached
     * through this object.
     */
    @NonNull
    public final LayoutSwitchBinding switchLayout;

    public ItemSwitchBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutBreakingNews, LayoutSwitchBinding switchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBreakingNews = layoutBreakingNews;
        this.switchLayout = switchLayout;
    }

    @NonNull
    public static ItemSwitchBorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwitchBorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent with no attach, so the root gets no parent layout params.
        return ViewDataBinding.<ItemSwitchBorderBinding>inflateInternal(inflater, R.layout.item_switch_border, null, false, component);
    }

    @NonNull
    public static ItemSwitchBorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params; with true
        // the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwitchBorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSwitchBorderBinding>inflateInternal(inflater, R.layout.item_switch_border, root, attachToRoot, component);
    }

    public static ItemSwitchBorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchBorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this type, so the view must come from
        // item_switch_border.
        return (ItemSwitchBorderBinding)bind(component, view, R.layout.item_switch_border);
    }
}
