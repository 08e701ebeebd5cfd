/*
 * Declares a single-text-view footer row for an attendance card, with variables for the footer
 * model and an attendance click listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.children.AttendanceClickListener;
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardFooter;

public abstract class ItemAttendanceCardFooterBinding extends ViewDataBinding {

    public AttendanceCardFooter mFooter;

    public AttendanceClickListener mListener;

    public final TextView footerView;

    
    public ItemAttendanceCardFooterBinding(Object _bindingComponent, View _root,
        TextView footerView) {
        // No local fields are observed, so only setVariable can trigger rebinding.
        super(_bindingComponent, _root, 0);
        this.footerView = footerView;
    }
}
