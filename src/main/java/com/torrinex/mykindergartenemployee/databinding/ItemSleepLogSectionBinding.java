/*
 * Abstract base for a sleep-log row that has a header text above the entry. It keeps the header
 * view, while its subclass adds the entry views, and it stores the bound SleepLogEntry and
 * SleepLogListener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogListener;

public abstract class ItemSleepLogSectionBinding extends ViewDataBinding {
    public final TextView headerView;
    public SleepLogEntry mEntry;
    public SleepLogListener mListener;

    public ItemSleepLogSectionBinding(Object _bindingComponent, View _root
        , TextView headerView
    ) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
    }
}
