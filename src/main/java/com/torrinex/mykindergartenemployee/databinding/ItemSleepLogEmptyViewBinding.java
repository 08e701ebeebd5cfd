/*
 * Abstract binding for the empty sleep-log placeholder; it declares no views or variables and only
 * forwards the local field count.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSleepLogEmptyViewBinding extends ViewDataBinding {
    public ItemSleepLogEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
