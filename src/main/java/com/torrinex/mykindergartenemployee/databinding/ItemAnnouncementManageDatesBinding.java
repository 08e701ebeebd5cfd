/*
 * Abstract base holding the view references of the announcement dates row, plus the item and
 * listener variables that the subclass binds into them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torrinex.mykindergartenemployee.ui.announcements.ContentDateItem;
import com.torrinex.mykindergartenemployee.ui.announcements.ManageAnnouncementListener;

public abstract class ItemAnnouncementManageDatesBinding extends ViewDataBinding {

    public final TextView startDate;
    public final ConstraintLayout startRow;
    public final TextView dateLabel;
    public final MaterialCheckBox allDayCheckBox;
    public final ConstraintLayout endRow;
    public final TextView endDate;

    public ContentDateItem mItem;

    public ManageAnnouncementListener mListener;

    /**
     * The root comes first and the binding component last here, and the views follow the parameter
     * order rather than the field order. The subclass maps slots 1, 3, 5, 2, 4 and 6 onto them, so
     * any change must keep both sides in step. The 0 means no observable fields are tracked.
     */
    public ItemAnnouncementManageDatesBinding(View _root, TextView startDate, TextView dateLabel, TextView endDate, ConstraintLayout startRow, ConstraintLayout endRow, MaterialCheckBox allDayCheckBox, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.startDate = startDate;
        this.startRow = startRow;
        this.dateLabel = dateLabel;
        this.allDayCheckBox = allDayCheckBox;
        this.endRow = endRow;
        this.endDate = endDate;
    }
}
