/*
 * Holds only the CountingListGroupHeader model of a counting-list unit header row, and passes the
 * local field count it is given on to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CountingListGroupHeader;

public abstract class ItemCountingListUnitHeaderBinding extends ViewDataBinding {

    public CountingListGroupHeader mHeader;

    public ItemCountingListUnitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
