/*
 * Shows a counting list's time text together with its counted and total child numbers, marks a
 * shortfall with color and an icon, and passes taps on to a CountingListListener. Bits in
 * mDirtyFlags mark what changed: 0x1 the list, 0x2 the listener, 0x4 a full invalidation.
 * executeBindings rewrites the views on 0x1 or 0x4 and attaches the click listener only on 0x4.
 * The inner views have no ids and are reached only through the mboundView fields taken from the
 * binding array.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.CountingList;
import com.torrinex.mykindergartenemployee.ui.countinglist.CountingListListener;

public class ItemCountingListBindingImpl extends ItemCountingListBinding implements OnClickListener.Listener {

    // views
    public final LinearLayout mboundView1;
    public final View mboundView2;
    public final TextView mboundView3;
    public final ImageView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    // variables
    public final OnClickListener mCallback8;

    public long mDirtyFlags = -1L;

    public ItemCountingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no id map: the card in slot 0 and the six inner views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemCountingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[0]
        );
        this.card.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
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
        synchronized (this) {
            // Assigning 4 is enough: every check in executeBindings includes bit 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mCountingList = (CountingList) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            // The listener-only bit 0x2 is never tested in executeBindings; the callback reads
            // mListener at tap time.
            this.mListener = (CountingListListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CountingList countingList = mCountingList;
        String countingListParsedModifiedAt = null;
        int indicatorColor = 0;
        String childrenCountText;
        boolean countsDiffer;
        String activeChildrenCountText;
        int activeChildrenCountColor;

        // A null list gives counts of 0 and 0 and a null time text, so both numbers show "0", the
        // icon is hidden and the normal color is used.
        if ((dirtyFlags & 0x5L) != 0) {
            int countingListChildrenCount;
            int countingListActiveChildrenCount;
            if (countingList != null) {
                countingListChildrenCount = countingList.getTotalChildrenCount();
                countingListParsedModifiedAt = countingList.getCreatedTime();
                countingListActiveChildrenCount = countingList.getCountedChildren();
            } else {
                countingListParsedModifiedAt = null;
                countingListActiveChildrenCount = 0;
                countingListChildrenCount = 0;
            }
            childrenCountText = String.valueOf(countingListChildrenCount);
            // These two tests differ. Total 20 and counted 18 makes both true, so the icon shows
            // and the shortfall color is used. Total 18 and counted 20 makes countsDiffer true but
            // childrenMissing false, so the icon shows with the normal color.
            countsDiffer = countingListActiveChildrenCount != countingListChildrenCount;
            boolean childrenMissing = countingListChildrenCount > countingListActiveChildrenCount;
            activeChildrenCountText = String.valueOf(countingListActiveChildrenCount);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= childrenMissing ? 0x50L : 0x28L;
            }
            // The indicator and the counted number use the same pair of color resources, so they
            // switch together.
            indicatorColor = childrenMissing
                    ? ViewDataBinding.getColorFromResource(mboundView2, 2131100500)
                    : ViewDataBinding.getColorFromResource(mboundView2, 2131099764);
            activeChildrenCountColor = childrenMissing
                    ? ViewDataBinding.getColorFromResource(mboundView5, 2131100500)
                    : ViewDataBinding.getColorFromResource(mboundView5, 2131099764);
        } else {
            // These defaults are only placeholders: when neither 0x1 nor 0x4 is set, the views
            // below are not written.
            activeChildrenCountText = null;
            childrenCountText = null;
            activeChildrenCountColor = 0;
            countsDiffer = false;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The click is attached to the inner layout in slot 1, not to the card.
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A new ColorDrawable is created on every rebind of the list.
            this.mboundView2.setBackground(new ColorDrawable(indicatorColor));
            TextViewBindingAdapter.setText(this.mboundView3, countingListParsedModifiedAt);
            GenericAdaptersKt.setVisibleOrInvisible(this.mboundView4, countsDiffer);
            TextViewBindingAdapter.setText(this.mboundView5, activeChildrenCountText);
            this.mboundView5.setTextColor(activeChildrenCountColor);
            TextViewBindingAdapter.setText(this.mboundView6, childrenCountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The list is passed on as it is, even when null; without a listener nothing happens.
        CountingList countingList = mCountingList;
        CountingListListener listener = mListener;
        if (listener != null) {
            listener.onCountingListSelected(countingList);
        }
    }
}
