/*
 * Holds the single label of a calendar type placeholder row and passes zero observable fields to
 * ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarDayTypeSkeletonBinding extends ViewDataBinding {


    public final TextView label;

    public ItemCalendarDayTypeSkeletonBinding(Object _bindingComponent, View _root
, TextView label) {
        super(_bindingComponent, _root, 0);

        this.label = label;

    }

}
