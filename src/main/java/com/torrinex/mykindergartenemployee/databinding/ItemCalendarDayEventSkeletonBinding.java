/*
 * Base for an event placeholder row that has no bound views or variables and only passes the local
 * field count on.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarDayEventSkeletonBinding extends ViewDataBinding {

    public ItemCalendarDayEventSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
