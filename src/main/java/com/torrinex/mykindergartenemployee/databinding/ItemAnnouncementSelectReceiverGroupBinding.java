/*
 * Declares the views and the two variables (selected group and listener) of a receiver-group row:
 * an indicator, a title, a subtitle, a check box and the root layout. A concrete subclass fills
 * the variables and writes them into these views.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementUnitsListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public abstract class ItemAnnouncementSelectReceiverGroupBinding extends ViewDataBinding {

    /**
     * Group shown in the row; the subclass reads its name, children summary, background and
     * selected-children count.
     */
    public SelectGroup mSelectGroup;

    /**
     * Receives row and check-box clicks; it is read at click time, so it may be null until set.
     */
    public SelectAnnouncementUnitsListener mListener;

    public final ImageView selectionIndicator;

    public final TextView titleView;

    public final ImageView checkBox;

    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    
    public ItemAnnouncementSelectReceiverGroupBinding(Object _bindingComponent, View _root,
        ImageView selectionIndicator, TextView titleView, ImageView checkBox, TextView subtitleView,
        ConstraintLayout rootLayout) {
        // Zero local fields, so no observable fields are watched; only setVariable triggers a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.selectionIndicator = selectionIndicator;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
