/*
 * Holds the placeholder count variable for a loading skeleton row; the caller supplies the
 * observable local field count to the base.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class ItemCalendarMonthDailyNoteSkeletonBinding extends androidx.databinding.ViewDataBinding {

    public Integer mPlaceholderCount;

    public ItemCalendarMonthDailyNoteSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
