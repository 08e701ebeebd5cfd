/*
 * Binds a DiarySelectChild to a row with an avatar, a name and a selection indicator, and reports
 * row clicks to a DiarySelectReceiverChildListener. setVariable stores the child (bit 0x1) or the
 * listener (bit 0x2) and requests a rebind. executeBindings copies child fields into the views
 * when 0x1 or the full bit 0x4 is set, and attaches the click callback only on 0x4. The click
 * handler reads mChild and mListener when fired, so it reports whichever child is bound at that
 * moment.
 */
package com.torrinex.mykindergartenemployee.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDiarySelectReceiverChildBindingImpl extends ItemDiarySelectReceiverChildBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    // variables
    public final com.torrinex.mykindergartenemployee.generated.callback.OnClickListener mCallback4;

    public ItemDiarySelectReceiverChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots with no extra id map: 0 is rootLayout, 1 avatarView, 2 nameView and 3
        // selectionIndicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemDiarySelectReceiverChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView) bindings[1]
            );
        this.selectionIndicator.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the full bit 0x4, which matches both mask 0x5 (child values) and mask 0x4 (click
     * listener).
     */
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mChild = (com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 is tested by neither mask in executeBindings, so a new listener changes no
            // view; the click handler picks it up at click time.
            this.mListener = (com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectReceiverChildListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childInitials = null;
        com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild child = mChild;
        boolean childIsSelected = false;
        java.lang.String childName = null;
        java.lang.String childProfilePictureUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null child leaves initials, name and URL null and isSelected false, so the
                // indicator is bound as not selected.
                if (child != null) {
                    // read child.initials
                    childInitials = child.getInitials();
                    // read child.isSelected
                    childIsSelected = child.isSelected();
                    // read child.name
                    childName = child.getName();
                    // read child.profilePictureUrl
                    childProfilePictureUrl = child.getProfilePictureUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Selection is shown through the indicator's selected state, not through its
            // visibility.
            this.selectionIndicator.setSelected(childIsSelected);
            TextViewBindingAdapter.setText(this.nameView, childName);
            com.torrinex.mykindergartenemployee.databinding.ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarView, childProfilePictureUrl, childInitials);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

            // localize variables for thread safety
            // child
            com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild child = mChild;
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // listener
            com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectReceiverChildListener listener = mListener;



            // With no listener the click is dropped; otherwise onChildSelected receives mChild as
            // it is at click time, which may be null.
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {


                listener.onChildSelected(child);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
