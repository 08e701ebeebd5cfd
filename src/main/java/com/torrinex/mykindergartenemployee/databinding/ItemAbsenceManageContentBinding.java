/*
 * Holds the views of an absence management row, split into a content layout and an action layout,
 * with an Absence and a ManageAbsenceListener as bound variables.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAbsenceManageContentBinding extends androidx.databinding.ViewDataBinding {
    
    // variables
    @Nullable
    public com.torrinex.mykindergartenemployee.model.domain.Absence absence;
    @Nullable
    public com.torrinex.mykindergartenemployee.ui.child.absences.ManageAbsenceListener manageListener;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemAbsenceManageContentBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.ImageView iconImage
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , @NonNull android.widget.TextView dateText
        , @NonNull android.widget.TextView durationText
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout actionLayout
    ) {
        // No observable value slots are reserved. The six views are stored in parameter order,
        // starting with the title text.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.durationText = durationText;
        this.actionLayout = actionLayout;
    }

}
