/*
 * Declares an empty-state row for the month calendar: a single message view and a StringResItem
 * variable for its content, with zero observable local fields passed to the base.
 */
package com.torrinex.mykindergartenemployee.databinding;

public abstract class ItemCalendarMonthEmptyBinding extends androidx.databinding.ViewDataBinding {

    public com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem mEmptyItem;

    public final android.widget.TextView messageView;

    public ItemCalendarMonthEmptyBinding(java.lang.Object _bindingComponent, android.view.View root_, android.widget.TextView messageView) {
        super(_bindingComponent, root_, 0);
        this.messageView = messageView;
    }

}
