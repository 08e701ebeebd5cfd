/*
 * Declares the views and the bound variables of a conversation row: an avatar, three text lines, a
 * badge, the Conversation shown and the ConversationListener told of taps.
 * ItemConversationBindingImpl supplies the views from its binding array and does the binding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Conversation;
import com.torrinex.mykindergartenemployee.ui.conversation.ConversationListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemConversationBinding extends ViewDataBinding {
    public final SquircleImageView avatar;
    public final TextView firstLine;
    public final TextView secondLine;
    public final TextView thirdLine;
    public final ImageView badge;
    /**
     * Set only through the subclass's setVariable (ids 4 and 5) and read during binding and on
     * click.
     */
    public Conversation mConversation;
    public ConversationListener mListener;

    public ItemConversationBinding(Object _bindingComponent, View _root,
                                   SquircleImageView avatar, TextView firstLine, TextView secondLine, TextView thirdLine, ImageView badge) {
        // The 0 passed here tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.badge = badge;
    }
}
