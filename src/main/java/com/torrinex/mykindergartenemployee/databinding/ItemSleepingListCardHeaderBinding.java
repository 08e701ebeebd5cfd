/*
 * Abstract base for the sleeping-list card header: it holds one title text view and the
 * SleepingListCardHeader it displays, and declares no observed local fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardHeader;

public abstract class ItemSleepingListCardHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public SleepingListCardHeader mHeader;

    public ItemSleepingListCardHeaderBinding(Object _bindingComponent, View _root
        , TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
