/*
 * Concrete binding for item_title_topic that finds its root and three children in one mapBindings
 * pass and assigns them by slot. It has no variables and no observed fields. invalidateAll and
 * executeBindings therefore only move mDirtyFlags between 0x1 and zero under the object's lock,
 * and executeBindings writes nothing to the views.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public class ItemTitleTopicBindingImpl extends ItemTitleTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the constructor's argument order: dotLine comes from
        // bindings[2], tvDescription from bindings[3] and txtNotFollow from bindings[1], with slot
        // 0 left for the root.
        sViewsWithIds.put(R.id.txt_not_follow, 1);
        sViewsWithIds.put(R.id.dot_line, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }

    public ItemTitleTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 4 covers slot 0 for the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds ));
    }
    private ItemTitleTopicBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and returns true without storing anything, since no variable is declared.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
