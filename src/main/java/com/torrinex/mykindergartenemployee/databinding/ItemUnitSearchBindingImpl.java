/*
 * Shows a unit in the filter search list: its name, its selected state, and a disabled look across
 * the row when the unit is limited. Setting the unit or listener raises dirty bits and requests a
 * rebind. executeBindings writes the views when the unit changed or on full invalidation, and
 * attaches the root click once. A click passes the current unit to the listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.unitfilter.UnitFilterSelectListener;
import com.torrinex.mykindergartenemployee.ui.unitfilter.models.SelectUnit;

public class ItemUnitSearchBindingImpl extends ItemUnitSearchBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * Bits: 0x1 unit set, 0x2 listener set, 0x4 full invalidation; the constructor's invalidateAll
     * replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;

    public ItemUnitSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemUnitSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        // this.root is the bound ConstraintLayout from slot 0, while the bare root given to
        // setRootTag is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the unit and id 5 the listener; unknown ids return false.
        if (4 == variableId) {
            this.mSelectedUnit = (SelectUnit) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (UnitFilterSelectListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        SelectUnit selectedUnit = mSelectedUnit;

        boolean selectedUnitIsSelected = false;
        boolean selectedUnitIsLimited = false;
        boolean selectedUnitIsNotLimited = false;
        String selectedUnitName = null;

        // 0x5 is unit set or full invalidation; a listener-only change rewrites nothing.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null unit counts as not limited and not selected, so the row stays enabled
                // with no name.
                if (selectedUnit != null) {
                    // read selectedUnit.name
                    selectedUnitName = selectedUnit.getName();
                    // read selectedUnit.limited
                    selectedUnitIsLimited = selectedUnit.getLimited();
                    // read selectedUnit.selected
                    selectedUnitIsSelected = selectedUnit.getSelected();
                }

                // Every enabled flag below uses this negation. A limited unit disables the
                // container, name, subtitle and root but keeps its selected state.
                selectedUnitIsNotLimited = !selectedUnitIsLimited;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setEnabled(selectedUnitIsNotLimited);
            this.container.setSelected(selectedUnitIsSelected);
            this.nameText.setEnabled(selectedUnitIsNotLimited);
            TextViewBindingAdapter.setText(this.nameText, selectedUnitName);
            // The subtitle's visibility gets the same not-limited flag, tying it to whether the
            // unit is limited.
            GenericAdaptersKt.setGone(this.subtitleText, selectedUnitIsNotLimited);
            this.subtitleText.setEnabled(selectedUnitIsNotLimited);
            this.root.setEnabled(selectedUnitIsNotLimited);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback reads the current fields at click time, so it is attached only on full
            // invalidation.
            this.root.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        SelectUnit selectedUnit = mSelectedUnit;
        UnitFilterSelectListener listener = mListener;
        if (listener != null) {
            // The unit may be null; with no listener the click is ignored.
            listener.onUnitSelected(selectedUnit);
        }
    }
}
