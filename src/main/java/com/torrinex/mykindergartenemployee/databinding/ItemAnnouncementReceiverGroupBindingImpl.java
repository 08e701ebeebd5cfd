/*
 * Binds one group row in an announcement's receivers: the group's name, a plural count of its
 * children, and an arrow, background and divider that reflect whether the group is expanded.
 * setVariable stores the group, listener or quantity and sets a dirty bit. executeBindings then
 * refreshes only the view groups whose bits are set. A tap anywhere on the row passes the current
 * group to onGroupClick.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementReceiversListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public class ItemAnnouncementReceiverGroupBindingImpl extends ItemAnnouncementReceiverGroupBinding implements OnClickListener.Listener {

    /**
     * Puts the wrapTextView id at slot 6 so that mapBindings can place that view in the array next
     * to the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.wrapTextView, 6);
    }
    public final TextView nameText;
    public final TextView countText;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final OnClickListener _internalCallbackOnClick;

    public ItemAnnouncementReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 for the tagged views and 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemAnnouncementReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type takes only the arrow image and the separator. The root layout, name, count
        // and divider are kept as fields in this class.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (View) bindings[1]
            );
        this.imageView.setTag(null);
        this.separatorView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Source id 1; the one adapter is attached to rootLayout on a full rebind.
        _internalCallbackOnClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within both masks 0x9 and 0xc, so this refreshes every view group.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (4 == variableId) {
            this.mGroup = (SelectGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (AnnouncementReceiversListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (3 == variableId) {
            this.mQuantity = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        SelectGroup group = this.mGroup;
        AnnouncementReceiversListener listener = this.mListener;
        if (listener != null) {
            listener.onGroupClick(group);
        }
    }

    @Override
    public final void executeBindings() {
        // Takes the bits and clears them in one locked step, so changes made during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantityString;
        SelectGroup group = mGroup;
        Integer quantity = mQuantity;
        boolean groupExpanded;
        int backgroundColor;
        java.lang.String groupName = null;
        int quantityValue = 0;
        // Mask 0x9 means the group changed or a full rebind is due. A null group gives a null
        // name, a child count of 0 and a collapsed state.
        if ((dirtyFlags & 0x9L) != 0) {
            int groupChildCount;
            if (group != null) {
                groupChildCount = group.getChildrenCount();
                groupExpanded = group.getExpanded();
                groupName = group.getName();
            } else {
                groupName = null;
                groupChildCount = 0;
                groupExpanded = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(groupExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            countText.getResources().getQuantityString(2131886084, groupChildCount, groupChildCount);
            // getQuantityString picks the plural form for groupChildCount and also inserts that
            // count as the format argument. For example, 1 selects the singular form and 5 selects
            // the plural form with 5 filled in.
            quantityString = countText.getResources().getQuantityString(2131886084, groupChildCount, groupChildCount);
            // An expanded group takes the first colour resource and a collapsed one takes the
            // second.
            backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, groupExpanded ? 2131100466 : 2131100465);
        } else {
            quantityString = null;
            backgroundColor = 0;
            groupExpanded = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            quantityValue = ViewDataBinding.safeUnbox(quantity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The expanded flag drives the arrow, the separator's visibility, the background and
            // the divider in the same pass, so they cannot disagree.
            GenericAdaptersKt.rotateArrow(this.imageView, groupExpanded);
            GenericAdaptersKt.setVisibleOrInvisible(this.separatorView, groupExpanded);
            // A new ColorDrawable is created on every pass that has bit 0x9 set.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.nameText, groupName);
            TextViewBindingAdapter.setText(this.countText, quantityString);
            GenericAdaptersKt.setInvisible(this.dividerView, groupExpanded);
        }
        // Attached only on a full rebind; the click handler reads the group and listener at tap
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(_internalCallbackOnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The separator's background comes from the quantity and is refreshed when the
            // quantity changes or on a full rebind. A null quantity unboxes to 0.
            GenericAdaptersKt.setBackgroundColorRes(this.separatorView, quantityValue);
        }
    }

    // Dirty bits: 0x1 group, 0x2 listener, 0x4 quantity, 0x8 rebind everything.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
