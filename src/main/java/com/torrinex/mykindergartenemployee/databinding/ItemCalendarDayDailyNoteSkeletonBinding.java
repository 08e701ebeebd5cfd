/*
 * Base for a daily-note placeholder row with no bound views or variables; it only forwards the
 * local field count to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarDayDailyNoteSkeletonBinding extends ViewDataBinding {

    public ItemCalendarDayDailyNoteSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
