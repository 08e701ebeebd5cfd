/*
 * Binds a CalendarTypeRow to one RecyclerView that forms the whole layout, giving the list the
 * row's item decoration, item binding and items. setVariable stores the row, marks it dirty and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the object lock
 * and writes the row's values to the list only when the row bit or the full-refresh bit is set.
 * invalidateAll sets just the full-refresh bit, so the first pass after construction runs as well.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeRow;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemCalendarDayTypeSwitchBindingImpl extends ItemCalendarDayTypeSwitchBinding  {

    /**
     * Bit 1 marks a new row and bit 2 a full refresh; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView mboundView0;

    public ItemCalendarDayTypeSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The layout has one bound view, in slot 0, and no id-only views to map.
        this.mboundView0 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mRow = (CalendarTypeRow) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CalendarTypeRow viewData = this.mRow;
        RecyclerView.ItemDecoration recyclerViewItemDecoration = null;
        OnItemBind recyclerViewOnItemBind = null;
        List recyclerViewSnapToItems = null;

        // Mask 3 covers both bits, so either a new row or a full refresh rebinds; with a null row
        // all three values stay null and are passed on as null.
        if ((localDirtyFlags & 3L) != 0L) {
            if (viewData != null) {
                recyclerViewItemDecoration = viewData.getItemDecoration();
                recyclerViewOnItemBind = viewData.getItemBinding();
                recyclerViewSnapToItems = viewData.getItems();
            }
        }

        if ((localDirtyFlags & 3L) != 0L) {
            RecyclerViewAdaptersKt.addItemDecorationIfAbsent(this.mboundView0, recyclerViewItemDecoration);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, BindingCollectionAdapters.toItemBinding(recyclerViewOnItemBind), recyclerViewSnapToItems, null, null, null, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
