/*
 * Fills a RecyclerView from a CalendarTypeRow. On each rebind where the row bit or the
 * full-invalidate bit is set, it applies the row's item decoration and then builds an adapter from
 * the row's item binding and item list through the binding-collection-adapter library. Bit 0x1
 * marks a new row and 0x4 a full rebind; the listener is stored without marking anything. The
 * constructor maps a single-slot array holding the RecyclerView root and calls invalidateAll so
 * the first pass runs.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeRow;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemCalendarMonthTypeSwitchBindingImpl extends ItemCalendarMonthTypeSwitchBinding  {

    // views
    public final RecyclerView mboundView0;
    /**
     * Starts with all bits set, then invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemCalendarMonthTypeSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemCalendarMonthTypeSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (4 == variableId) {
            this.mRow = (CalendarTypeRow) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // the listener is not used by any binding expression, so no rebind is requested
            this.mListener = (CalendarListener) variable;
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarTypeRow row = mRow;
        // Mask 0x5 combines a row change and a full rebind.
        long rowDirty = dirtyFlags & 0x5L;
        RecyclerView.ItemDecoration rowItemDecoration;
        OnItemBind rowItemBinding;
        List rowItems;

        // A null row sends a null decoration, item binding and item list to the adapters below.
        if (rowDirty != 0 && row != null) {
            rowItemDecoration = row.getItemDecoration();
            rowItemBinding = row.getItemBinding();
            rowItems = row.getItems();
        }
        else {
            rowItemDecoration = null;
            rowItemBinding = null;
            rowItems = null;
        }
        if (rowDirty != 0) {
            // The decoration is applied before the adapter is set, on every dirty pass.
            RecyclerViewAdaptersKt.addItemDecorationIfAbsent(this.mboundView0, rowItemDecoration);
            // The row's OnItemBind is wrapped by toItemBinding first. The trailing nulls pass no
            // custom adapter or other options, so the library's defaults apply.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, BindingCollectionAdapters.toItemBinding(rowItemBinding), rowItems, null, null, null, null);
        }
    }
}
