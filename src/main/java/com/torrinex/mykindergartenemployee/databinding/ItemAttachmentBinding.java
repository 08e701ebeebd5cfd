/*
 * Declares a row that shows one attachment's name in a single text view and carries an attachment
 * click listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Attachment;
import com.torrinex.mykindergartenemployee.ui.shared.listeners.AttachmentClickListener;

public abstract class ItemAttachmentBinding extends ViewDataBinding {

    public Attachment mAttachment;

    public AttachmentClickListener mListener;

    public final TextView nameView;

    
    public ItemAttachmentBinding(Object _bindingComponent, View _root,
        TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }
}
