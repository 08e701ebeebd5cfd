/*
 * Shows a CountingListGroupHeader's name in a header row. setVariable marks the header dirty with
 * 0x1 and invalidateAll with 0x2. executeBindings writes the name into the single bound text view
 * whenever either bit is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.model.domain.CountingListGroupHeader;

public class ItemCountingListUnitHeaderBindingImpl extends ItemCountingListUnitHeaderBinding {

    /**
     * Maps a view id to its slot in the binding array, so mapBindings places the view with that id
     * at index 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_dates_margin, 2);
    }

    public final TextView mboundView1;

    public ItemCountingListUnitHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root layout, 1 is the name text, and 2 is the view
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCountingListUnitHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so no observable field of the header is watched, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        View topMarginView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is set, not ORed, so a pending header bit becomes the full-rebind bit,
            // which the 0x3 mask also accepts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mHeader = (CountingListGroupHeader) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountingListGroupHeader header = mHeader;
        String headerName = null;

        // Mask 0x3 covers a header change or a full rebind; a null header leaves headerName null
        // and clears the text.
        if ((dirtyFlags & 0x3L) != 0 && header != null) {
            headerName = header.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, headerName);
        }
    }

    // dirty flag bits: 0x1 header, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
