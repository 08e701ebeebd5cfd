/*
 * Renders a Conversation into a list row and reports a tap on the whole row to a
 * ConversationListener. It uses the same dirty-bit scheme as the other item bindings: 0x1 for the
 * conversation, 0x2 for the listener and 0x4 for a full invalidation. executeBindings rewrites the
 * avatar, text, colors, weight and badge when 0x1 or 0x4 is set, and attaches the row click
 * listener only on 0x4. A single unread flag, derived from isSeen, drives the weight, both line
 * colors and the badge together, so they always agree.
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
import com.torrinex.mykindergartenemployee.model.domain.Conversation;
import com.torrinex.mykindergartenemployee.ui.conversation.ConversationListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemConversationBindingImpl extends ItemConversationBinding implements OnClickListener.Listener {

    // views
    public final ConstraintLayout mboundView0;
    // variables
    public final OnClickListener mCallback4;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots with no id map: slot 0 is the root ConstraintLayout, 1 the avatar, 2 and 3 the
        // first and second lines, 4 the badge and 5 the third line, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (SquircleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
        );
        this.avatar.setTag(null);
        this.firstLine.setTag(null);
        this.secondLine.setTag(null);
        this.thirdLine.setTag(null);
        this.badge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a Conversation appear only after it is set again
        // or the binding is invalidated.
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
        // Id 4 is the conversation and id 5 the listener; any other id returns false.
        if (4 == variableId) {
            this.mConversation = (Conversation) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            // Bit 0x2 is not tested in executeBindings, so a new listener rewrites no views; the
            // row callback reads mListener at tap time.
            this.mListener = (ConversationListener) variable;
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
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Conversation conversation = mConversation;
        boolean conversationIsUnread = false;
        String conversationTimeText = null;
        String conversationSender = null;
        String conversationProfilePictureUrl = null;
        String conversationMessage = null;
        String conversationSenderInitials = null;
        int conversationTextWeight = 0;
        int secondLineColor = 0;
        int thirdLineColor = 0;

        // A null conversation counts as read: the weight is 400, both lines take the read color,
        // the texts and avatar inputs are null, and the badge is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (conversation != null) {
                // The unread flag is the negation of isSeen.
                conversationIsUnread = !conversation.isSeen();
                conversationTimeText = conversation.getFormattedLatestMessageDate();
                conversationSender = conversation.getFullName();
                conversationProfilePictureUrl = conversation.getProfilePictureUrl();
                conversationMessage = conversation.getMessage();
                conversationSenderInitials = conversation.getNameInitials();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= conversationIsUnread ? 0x150L : 0xa8L;
            }
            // The second and third lines share one pair of color resources, the first used when
            // the conversation is unread and the second when it is read.
            thirdLineColor = conversationIsUnread
                    ? ViewDataBinding.getColorFromResource(thirdLine, 2131100470)
                    : ViewDataBinding.getColorFromResource(thirdLine, 2131100490);
            // The font weight: 400 when the conversation has been read, 600 (bold) otherwise
            conversationTextWeight = conversationIsUnread ? 600 : 400;
            secondLineColor = conversationIsUnread
                    ? ViewDataBinding.getColorFromResource(secondLine, 2131100470)
                    : ViewDataBinding.getColorFromResource(secondLine, 2131100490);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar gets the picture URL and the initials together, and either may be null.
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatar, conversationProfilePictureUrl, conversationSenderInitials);
            // All three lines get the same font weight, 600 or 400.
            TextViewAdaptersKt.setTextStyle(this.firstLine, conversationTextWeight);
            TextViewBindingAdapter.setText(this.firstLine, conversationSender);
            TextViewAdaptersKt.setTextStyle(this.secondLine, conversationTextWeight);
            TextViewBindingAdapter.setText(this.secondLine, conversationMessage);
            this.secondLine.setTextColor(secondLineColor);
            TextViewAdaptersKt.setTextStyle(this.thirdLine, conversationTextWeight);
            TextViewBindingAdapter.setText(this.thirdLine, conversationTimeText);
            this.thirdLine.setTextColor(thirdLineColor);
            // The badge is visible exactly when the conversation is unread.
            GenericAdaptersKt.setVisible(this.badge, conversationIsUnread);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The tap target is the whole row (the root layout), not any single child view.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The conversation is passed on as it is, even when null; without a listener the tap is
        // dropped.
        Conversation conversation = mConversation;
        ConversationListener listener = mListener;
        if (listener != null) {
            listener.onConversationSelected(conversation);
        }
    }
}
