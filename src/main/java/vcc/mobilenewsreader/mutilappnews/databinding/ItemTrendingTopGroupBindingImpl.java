/*
 * Binds the trending top group layout through the data binding base class. mapBindings locates
 * four child views (a table row, a name text view, a next icon and a RecyclerView) into a
 * five-slot array, and the constructor hands them to the base class. There are no binding
 * variables, so a rebind has nothing to evaluate and only clears the dirty flag that invalidateAll
 * set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vcc.mobilenewsreader.mutilappnews.R;

public class ItemTrendingTopGroupBindingImpl extends ItemTrendingTopGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
            // Slots follow this table rather than the base constructor's parameter order: tbr_next
            // is 1, tv_name 2, ic_next 3, rv_top_data 4, and slot 0 is the root.
            sViewsWithIds.put(R.id.tbr_next, 1);
            sViewsWithIds.put(R.id.tv_name, 2);
            sViewsWithIds.put(R.id.ic_next, 3);
            sViewsWithIds.put(R.id.rv_top_data, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemTrendingTopGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrendingTopGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that matches the base parameter order, so icNext comes from
        // slot 3 and tbrNext from slot 1; changing the table above means changing these indices as
        // well.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TableRow) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and its value is ignored, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
