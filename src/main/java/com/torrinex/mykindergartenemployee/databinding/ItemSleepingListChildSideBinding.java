/*
 * Declares a base binding that holds a SleepingListChildSide in its side field and passes its
 * local field count straight to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListChildSide;

public abstract class ItemSleepingListChildSideBinding extends ViewDataBinding {

    public SleepingListChildSide side;

    public ItemSleepingListChildSideBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
