/*
 * Keeps a unit row in step with its SleepingListSelectUnit and listener, with two click targets:
 * the whole row and the icon. Both OnClickListener instances call back into
 * _internalCallbackOnClick with their own id, and that method sends id 1 to onUnitSelectionChanged
 * and id 2 to onUnitEdit. executeBindings writes the title, subtitle and selected state, which
 * comes from the count of selected children. It attaches both listeners only on a full invalidate.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectUnitListener;

public class ItemSleepingListSelectUnitBindingImpl extends ItemSleepingListSelectUnitBinding implements OnClickListener.Listener {

    // data binding runtime dirty flag
    public long dirtyFlags = -1L;

    // OnClickListener instances
    public final OnClickListener secondaryClickListener;
    public final OnClickListener primaryClickListener;

    public ItemSleepingListSelectUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the row's five bound views into an array in the slot order used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSleepingListSelectUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes selectedIcon, 2 titleView, 3 iconView, 1 subtitleView and 0 rootLayout.
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.selectedIcon.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        this.secondaryClickListener = new OnClickListener(this, 2);
        // Id 1 is the row's listener; executeBindings attaches it to rootLayout.
        this.primaryClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both the data mask 5 and the listener mask 4, so one call redoes
            // everything.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 4 stores the unit (bit 1) and id 5 the listener (bit 2); other ids return false.
        if (4 == variableId) {
            unit = (SleepingListSelectUnit) value;
            {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
            }
        } else if (5 == variableId) {
            listener = (SleepingListSelectUnitListener) value;
            {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(5);
                this.requestRebind();
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int id) {
        // The id tells the two targets apart: 1 from the row, 2 from the icon, and any other id
        // does nothing. Each branch reads the unit and listener at tap time and skips the call
        // when no listener is set.
        if (id == 1) {
            SleepingListSelectUnit sleepingListSelectUnit = unit;
            SleepingListSelectUnitListener sleepingListSelectUnitListener = listener;
            if (sleepingListSelectUnitListener != null) {
                sleepingListSelectUnitListener.onUnitSelectionChanged(sleepingListSelectUnit);
            }
        } else if (id == 2) {
            SleepingListSelectUnit sleepingListSelectUnit1 = unit;
            SleepingListSelectUnitListener sleepingListSelectUnitListener1 = listener;
            if (sleepingListSelectUnitListener1 != null) {
                sleepingListSelectUnitListener1.onUnitEdit(sleepingListSelectUnit1);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and zeroed under the lock, so changes made during this pass wait
            // for the next one.
            this.dirtyFlags = 0;
        }
        String titleStr = null;
        SleepingListSelectUnit sleepingListSelectUnitVar = unit;
        String subtitleStr = null;
        int numberOfSelectedChildren = 0;
        boolean hasSelection = false;

        if ((dirtyFlags & 5) != 0) {

            if (sleepingListSelectUnitVar != null) {
                titleStr = sleepingListSelectUnitVar.getName();
                subtitleStr = sleepingListSelectUnitVar.getChildrenText();
                numberOfSelectedChildren = sleepingListSelectUnitVar.getSelectedChildrenCount();
            }
            // A unit with getSelectedChildrenCount() of 2 gives true; a count of 0, or a null unit
            // whose count stays 0, gives false.
            hasSelection = numberOfSelectedChildren > 0;
        }

        if ((dirtyFlags & 5) != 0) {
            this.selectedIcon.setSelected(hasSelection);
            TextViewBindingAdapter.setText(this.titleView, titleStr);
            // The same hasSelection value drives both the selected marker and the icon's active
            // state, so the two always agree.
            GenericAdaptersKt.setActive(this.iconView, hasSelection);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleStr);
        }
        // Listeners are attached only on a full invalidate; a setVariable alone does not touch
        // them.
        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(this.secondaryClickListener);
            this.rootLayout.setOnClickListener(this.primaryClickListener);
        }
    }
}
