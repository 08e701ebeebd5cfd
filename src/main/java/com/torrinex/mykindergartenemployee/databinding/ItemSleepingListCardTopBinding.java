/*
 * Abstract base for the sleeping-list card top row; it holds only the bound SleepingListCardTop
 * and passes the local field count through to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardTop;

public abstract class ItemSleepingListCardTopBinding extends ViewDataBinding {
    public SleepingListCardTop mCard;

    public ItemSleepingListCardTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
