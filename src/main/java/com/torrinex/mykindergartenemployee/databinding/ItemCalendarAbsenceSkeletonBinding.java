/*
 * Declares a calendar-absence placeholder row whose only variable is a nullable Integer that a
 * subclass turns into the row's background resource.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarAbsenceSkeletonBinding extends ViewDataBinding {

    public Integer value;

    public ItemCalendarAbsenceSkeletonBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
