/*
 * Declares the header row of an attendance card: an icon, a title, a subtitle and a count view,
 * plus the header model and an attendance click listener used by a concrete subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.children.AttendanceClickListener;
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader;

public abstract class ItemAttendanceCardHeaderBinding extends ViewDataBinding {

    public AttendanceCardHeader mHeader;

    public AttendanceClickListener mListener;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;

    
    public ItemAttendanceCardHeaderBinding(Object _bindingComponent, View _root,
        ImageView iconView, TextView titleView, TextView subtitleView, TextView countView) {
        // Zero local fields: rebinding depends on setVariable, not on observable properties inside
        // the header model.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
