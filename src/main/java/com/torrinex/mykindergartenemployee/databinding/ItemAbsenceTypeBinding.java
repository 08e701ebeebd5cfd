/*
 * Holds two nullable layout variables, a listener and an absence type, for a binding with no view
 * references of its own.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.absences.ManageAbsenceListener;
import com.torrinex.mykindergartenemployee.ui.child.absences.models.SelectAbsenceType;

public abstract class ItemAbsenceTypeBinding extends ViewDataBinding {
   @Nullable
    public ManageAbsenceListener absenceListener;
   @Nullable
    public SelectAbsenceType absenceType;

    /**
     * The local field count comes from the caller instead of being fixed, so the subclass decides
     * how many observable fields are watched.
     */
    public ItemAbsenceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
}
