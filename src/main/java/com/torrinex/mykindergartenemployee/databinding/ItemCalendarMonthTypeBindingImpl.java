/*
 * Shows one calendar type entry with its name, count and an active or inactive look, and reports
 * taps to the listener. setVariable sets bit 0x1 for the item and 0x2 for the listener, and
 * invalidateAll sets 0x4. executeBindings uses 0x5 for the item views and 0x4 to attach the click
 * handler once. The listener is read only when a tap arrives, so changing it needs no view update.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeItem;

public class ItemCalendarMonthTypeBindingImpl extends ItemCalendarMonthTypeBinding implements OnClickListener.Listener  {

    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback8;
    /**
     * Starts with all bits set, then is replaced by 0x4 through the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemCalendarMonthTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout in 0 and the count and title views in 1 and 2, with no
        // included layouts and no views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCalendarMonthTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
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
            this.mItem = (CalendarTypeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (CalendarListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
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
        CalendarTypeItem item = mItem;
        // Mask 0x5 means item change or full rebind. Bit 0x2 is never checked because the listener
        // affects no view.
        long itemDirty = dirtyFlags & 0x5L;
        String itemGetTypeName = null;
        Drawable mboundView0Background = null;
        int countViewTextColor = 0;
        int titleViewTextColor;
        String countViewIntegerToStringItemGetCount;

        if (itemDirty != 0) {
            boolean itemIsActive = false;
            boolean itemIsActive1 = false;
            int itemGetCount = 0;
            // With a null item the defaults give an inactive look, count text "0" and a null type
            // name.
            if (item != null) {
                itemGetTypeName = item.getTypeName();
                itemIsActive = item.isActive();
                itemIsActive1 = item.isActive();
                itemGetCount = item.getCount();
            }
            // the bits set here are never read afterwards
            if (itemDirty != 0) {
                dirtyFlags |= itemIsActive ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIsActive1 ? 0x110L : 0x88L;
            }
            // An active item selects the first of each pair of drawable or color resources, and an
            // inactive item selects the second. Example: an active item with count 7 shows "7",
            // uses the first color on both texts and gets the first background.
            mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), itemIsActive ? 2131230882 : 2131230885);
            titleViewTextColor = itemIsActive1 ? ViewDataBinding.getColorFromResource(titleView, 2131099685) : ViewDataBinding.getColorFromResource(titleView, 2131100490);
            countViewTextColor = itemIsActive1 ? ViewDataBinding.getColorFromResource(countView, 2131099685) : ViewDataBinding.getColorFromResource(countView, 2131100490);
            countViewIntegerToStringItemGetCount = String.valueOf(itemGetCount);
        }
        else {
            // These values are unused when the item is not dirty, because the 0x5 block below is
            // then skipped.
            countViewIntegerToStringItemGetCount = null;
            itemGetTypeName = null;
            titleViewTextColor = 0;
        }
        // Background, texts and colors are written together, so a changed item never shows a mix
        // of old and new styling.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBackground(mboundView0Background);
            TextViewBindingAdapter.setText(this.countView, countViewIntegerToStringItemGetCount);
            this.countView.setTextColor(countViewTextColor);
            TextViewBindingAdapter.setText(this.titleView, itemGetTypeName);
            this.titleView.setTextColor(titleViewTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The type is read from the item at tap time. With no item or no listener the tap is
        // dropped.
        CalendarTypeItem item = mItem;
        CalendarListener listener = mListener;
        if (listener != null && item != null) {
            listener.onSectionTypeChanged(item.getType());
        }
    }

}
