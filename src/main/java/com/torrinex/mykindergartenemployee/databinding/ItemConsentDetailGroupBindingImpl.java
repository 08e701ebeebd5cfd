/*
 * Binds a consent status group header and routes header clicks to a listener. setVariable stores
 * the group (bit 0x1) or the listener (bit 0x2) and requests a rebind. executeBindings redraws the
 * arrow, divider colour, background, status text and child counts when bit 0x1 or the full-refresh
 * bit 0x4 is set, and attaches the click handler only on a full refresh. The constructor resolves
 * six binding slots, clears view tags and calls invalidateAll, so the first pass attaches the
 * click handler.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemConsentDetailGroupBindingImpl extends ItemConsentDetailGroupBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is reserved for the view with this id; no field in this class reads it.
        sViewsWithIds.put(2131362936, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final com.torrinex.mykindergartenemployee.generated.callback.OnClickListener mCallback4;

    public ItemConsentDetailGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemConsentDetailGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the arrow icon and slot 1 the divider; slots 2 and 3 are the text views
        // kept in the fields below.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.iconImageView.setTag(null);
        this.dividerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the group, 0x2 the listener and 0x4 a full refresh; starting at -1 keeps
     * everything pending until invalidateAll narrows the value to 0x4.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the group and id 5 the listener; any other id returns false without touching the
        // flags.
        if (4 == variableId) {
            mGroup = (com.torrinex.mykindergartenemployee.ui.more.consents.model.ConsentStatusGroup) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            mListener = (com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.torrinex.mykindergartenemployee.ui.more.consents.model.ConsentStatusGroup group = mGroup;
        boolean groupExpanded = false;
        int groupNameRes = 0;
        int groupColorRes = 0;
        int castToColorInt = 0;
        java.lang.String groupChildrenCount = null;

        // Mask 0x5 runs on a new group or a full refresh; a listener change alone redraws nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            int groupChildrenResponded = 0;
            int groupChildrenTotal = 0;

            // A null group leaves expanded false, both counts 0 and both resource ids 0.
            if (group != null) {
                // read group.getChildrenCountInGroup()
                groupChildrenResponded = group.getChildrenCountInGroup();
                // read group.getExpanded()
                groupExpanded = group.getExpanded();
                // read group.getStatusTextRes()
                groupNameRes = group.getStatusTextRes();
                // read group.getStatusColorRes()
                groupColorRes = group.getStatusColorRes();
                // read group.getTotalChildrenCount()
                groupChildrenTotal = group.getTotalChildrenCount();
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(groupExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Picks one of two colour resources by groupExpanded and resolves it through the root
            // view, so expanding or collapsing changes the header background.
            castToColorInt = ViewDataBinding.getColorFromResource(this.mboundView0, groupExpanded ? 2131100466 : 2131100465);


            // Formats two arguments into one string, the group's child count first and the total
            // child count second; for 3 and 10 the resource receives (3, 10).
            groupChildrenCount = this.mboundView3.getResources().getString(2132017432, groupChildrenResponded, groupChildrenTotal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            GenericAdaptersKt.rotateArrow(this.iconImageView, groupExpanded);

            GenericAdaptersKt.setBackgroundColorRes(this.dividerView, groupColorRes);

            // A new ColorDrawable is built on each redraw from the resolved colour.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(castToColorInt));

            // The int overload of setText treats groupNameRes as a string resource id.
            this.mboundView2.setText(groupNameRes);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupChildrenCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        com.torrinex.mykindergartenemployee.ui.more.consents.model.ConsentStatusGroup group = mGroup;
        com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        // Without a listener the click is dropped; when a listener exists it receives the group
        // even if that group is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onConsentStatusGroupSelected(group);
        }
    }
}
