// Stand-in for the lotus module's generated data-binding mapper: its one layout,
// fragment_link_web_post_data, binds to FragmentLinkWebPostDataBindingImpl.
package com.elvator.lotus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvator.lotus.databinding.FragmentLinkWebPostDataBindingImpl;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/fragment_link_web_post_data_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.fragment_link_web_post_data) return null;
        // A view with no tag fails here with IllegalArgumentException, unlike generated
        // data-binding mappers, which throw a RuntimeException saying the view must have a tag.
        if (!TAG.equals(view.getTag())) throw new IllegalArgumentException("The tag for fragment_link_web_post_data is invalid. Received: " + view.getTag());
        return new FragmentLinkWebPostDataBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.fragment_link_web_post_data : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
