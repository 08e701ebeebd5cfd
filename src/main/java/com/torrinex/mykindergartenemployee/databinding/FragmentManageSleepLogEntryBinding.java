/*
 * Declares the typed view fields and the mutable viewModel variable for the sleep log entry
 * screen. FragmentManageSleepLogEntryBindingImpl fills these fields from the mapped layout views
 * and drives them from a BaseManageSleepLogEntryViewModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryViewModel;

public abstract class FragmentManageSleepLogEntryBinding extends ViewDataBinding {
    /**
     * The 7 passed to super is the number of observable slots the implementation tracks, one for
     * each local field id from 0 to 6 in its onFieldChange. Arguments arrive in this parameter
     * order, so the implementation must pass its binding slots in exactly this sequence.
     */
    public FragmentManageSleepLogEntryBinding(Object bindingComponent, View root, TextView statusText, LinearLayout fellAsleepLayout, TextView previousTimeText, TextView wakeUpTimeText, TextView startTimeText, MaterialButton saveButton, LinearLayout wokeUpLayout, TextView clearLayout, TextView noteText, TextView locationText, TextView endTimeText) { super(bindingComponent, root, 7);
        this.statusText = statusText;
        this.fellAsleepLayout = fellAsleepLayout;
        this.previousTimeText = previousTimeText;
        this.wakeUpTimeText = wakeUpTimeText;
        this.startTimeText = startTimeText;
        this.saveButton = saveButton;
        this.wokeUpLayout = wokeUpLayout;
        this.clearLayout = clearLayout;
        this.noteText = noteText;
        this.locationText = locationText;
        this.endTimeText = endTimeText;
    }
    public final TextView statusText;
    public final LinearLayout fellAsleepLayout;
    public final TextView previousTimeText;
    public final TextView wakeUpTimeText;
    public final TextView startTimeText;
    public final MaterialButton saveButton;
    public final LinearLayout wokeUpLayout;
    public final TextView clearLayout;
    public final TextView noteText;
    public final TextView locationText;
    public final TextView endTimeText;
    /**
     * Not final, because setVariable assigns it after construction, and each binding pass and each
     * callback reads it again at that moment.
     */
    public BaseManageSleepLogEntryViewModel viewModel;
}
