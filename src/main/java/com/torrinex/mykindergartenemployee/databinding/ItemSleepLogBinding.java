/*
 * Abstract base for the sleep-log entry row: it holds the bound SleepLogEntry and
 * SleepLogListener, declares no views itself and passes the local field count straight to
 * ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogListener;

public abstract class ItemSleepLogBinding extends ViewDataBinding {
    public SleepLogEntry mEntry;
    public SleepLogListener mListener;

    public ItemSleepLogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
