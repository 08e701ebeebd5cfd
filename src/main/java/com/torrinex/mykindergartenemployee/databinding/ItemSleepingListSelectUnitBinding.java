/*
 * Declares a base binding for a unit row of the selection list. It holds the selected marker,
 * title, icon, subtitle and root layout views a subclass passes in, along with the row's
 * SleepingListSelectUnit and SleepingListSelectUnitListener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectUnitListener;

public abstract class ItemSleepingListSelectUnitBinding extends ViewDataBinding {
    public final ImageView selectedIcon;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    public SleepingListSelectUnit unit;
    public SleepingListSelectUnitListener listener;

    public ItemSleepingListSelectUnitBinding(Object bindingComponent, View root, ImageView selectedIcon, TextView titleView, ImageView iconView, TextView subtitleView, ConstraintLayout rootLayout) {
        // Zero local fields are reported to ViewDataBinding, so no observable is watched through
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.selectedIcon = selectedIcon;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
