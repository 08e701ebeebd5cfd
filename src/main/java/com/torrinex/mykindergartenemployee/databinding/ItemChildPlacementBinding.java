/*
 * Holds the views of a placement row: a title, a footer, and for each of two weeks an included
 * legend binding, an indicator view and a count text, plus the ChildPlacement variable. The 2
 * passed to the superclass reserves two observed local fields, which the subclass uses for the two
 * legend bindings, 0 for the first and 1 for the second.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.models.ChildPlacement;

public abstract class ItemChildPlacementBinding extends ViewDataBinding {
    public final PlacementWeekLegendBinding firstLegend;
    public final View firstIndicator;
    public final TextView firstCount;
    public final PlacementWeekLegendBinding secondLegend;
    public final View secondIndicator;
    public final TextView secondCount;
    public final TextView titleView;
    public final View footerView;
    public ChildPlacement mPlacement;

    public ItemChildPlacementBinding(Object _bindingComponent, View _root,
            PlacementWeekLegendBinding firstLegend, View firstIndicator, TextView firstCount,
            PlacementWeekLegendBinding secondLegend, View secondIndicator, TextView secondCount,
            TextView titleView, View footerView) {
        super(_bindingComponent, _root, 2);
        this.firstLegend = firstLegend;
        this.firstIndicator = firstIndicator;
        this.firstCount = firstCount;
        this.secondLegend = secondLegend;
        this.secondIndicator = secondIndicator;
        this.secondCount = secondCount;
        this.titleView = titleView;
        this.footerView = footerView;
    }
}
