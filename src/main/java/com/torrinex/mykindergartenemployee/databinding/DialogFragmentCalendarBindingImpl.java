/*
 * Drives the calendar month dialog from a CalendarMonthDialogViewModel by observing the view
 * model's calendar item LiveData. Whenever that item changes, one pass rebinds the month title,
 * the visibility of both month buttons, the CalendarView and the included day legend, all from the
 * same CalendarItem. The legend is a contained child binding, so invalidation, pending-binding
 * checks, the lifecycle owner and every binding pass are forwarded to it. Button clicks go through
 * two OnClickListener objects whose ids _internalCallbackOnClick turns into previousMonth or
 * nextMonth, skipping the call when no view model is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;

public class DialogFragmentCalendarBindingImpl extends DialogFragmentCalendarBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The root at slot 0 includes the calendar_day_legend layout, whose
        // binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_day_legend"},
            new int[] {5},
            new int[] {com.torrinex.mykindergartenemployee.R.layout.calendar_day_legend});
        sViewsWithIds = new android.util.SparseIntArray();
        // calendar_title has an id but no binding expression, so it takes slot 6 only so that it
        // can be located.
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.calendar_title, 6);
    }
    // listeners
    public final OnClickListener mCallback1;
    /**
     * In _internalCallbackOnClick, id 1 leads to previousMonth and id 2 to nextMonth.
     */
    public final OnClickListener mCallback2;

    public DialogFragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 3 becomes previousMonthButton, slot 1
        // nextMonthButton, slot 4 calendarView, slot 5 dayLegend and slot 2 monthTitle. Any change
        // to the slot layout has to be matched in these casts.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.kizitonwose.calendarview.CalendarView) bindings[4]
            , (com.torrinex.mykindergartenemployee.databinding.CalendarDayLegendBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        androidx.constraintlayout.widget.ConstraintLayout calendarTitle = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.previousMonthButton.setTag(null);
        this.nextMonthButton.setTag(null);
        this.calendarView.setTag(null);
        // the included legend binding is driven by this binding
        androidx.databinding.ViewDataBinding containedBinding = this.dayLegend;
        if (containedBinding != null) {
            // Registering the legend as contained makes its change notifications arrive in
            // onFieldChange as local field 0.
            setContainedBinding(containedBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.monthTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x8 set, so the first pass rebinds every view and attaches both
        // button listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The legend is invalidated too, so a full rebind of the dialog also fully rebinds the
        // included layout.
        this.dayLegend.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the legend still has bits set, so waiting
        // on this binding also covers the child.
        if (this.dayLegend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The legend gets the same owner as the parent, so any LiveData it observes follows the
        // same lifecycle.
        this.dayLegend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only accepted variable. Setting it marks bit 0x4, so the next pass re-reads
        // calendarItemLiveData from the new view model and moves the observer to it.
        if (9 == variableId) {
            this.mViewModel = (com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the legend binding and field 1 is the calendar item LiveData. These
        // match the slots used by setContainedBinding and updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeDayLegend((com.torrinex.mykindergartenemployee.databinding.CalendarDayLegendBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCalendarItemLiveData((androidx.lifecycle.MutableLiveData<com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayLegend(com.torrinex.mykindergartenemployee.databinding.CalendarDayLegendBinding DayLegend, int fieldId) {
        // field id 0 stands for every property of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0xe. A change inside the legend therefore only
                    // re-runs the legend through executeBindingsOn, not this binding's own views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarItemLiveData(androidx.lifecycle.MutableLiveData<com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem> ViewModelCalendarItemLiveData, int fieldId) {
        // field id 0 stands for every property of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside mask 0xe, so each new LiveData value rebinds the title,
                    // both buttons, the calendar and the legend item.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any flag set by a concurrent
            // notification for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel viewModel = mViewModel;
        java.lang.String monthYearTitle = null;
        boolean viewModelCalendarItemLiveDataGetValueIsLastAllowedMonth = false;
        boolean viewModelCalendarItemLiveDataGetValueIsFirstAllowedMonth = false;
        androidx.lifecycle.LiveData viewModelCalendarItemLiveData = null;
        com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem viewModelCalendarItemLiveDataGetValue = null;

        // Mask 0xe covers the LiveData bit (0x2), the viewModel bit (0x4) and the initial bit
        // (0x8). For example, a new LiveData value gives flags 0x2, and 0x2 & 0xe != 0, so every
        // value below is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.calendarItemLiveData
                    viewModelCalendarItemLiveData = viewModel.getCalendarItemLiveData();
                }
                // This runs even when the view model is null. Passing null drops the previous
                // observer, and a different LiveData replaces the old registration at slot 1.
                updateLiveDataRegistration(1, viewModelCalendarItemLiveData);


                if (viewModelCalendarItemLiveData != null) {
                    // read viewModel.calendarItemLiveData.getValue()
                    viewModelCalendarItemLiveDataGetValue = (com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem) viewModelCalendarItemLiveData.getValue();
                }


                // With no view model, no LiveData or no current value, the title stays null and
                // both booleans stay false. The null item is still passed on to the calendar and
                // the legend below.
                if (viewModelCalendarItemLiveDataGetValue != null) {
                    // read viewModel.calendarItemLiveData.getValue().monthYearTitle
                    monthYearTitle = viewModelCalendarItemLiveDataGetValue.getMonthYearTitle();
                    // read viewModel.calendarItemLiveData.getValue().firstAllowedMonth
                    viewModelCalendarItemLiveDataGetValueIsFirstAllowedMonth = viewModelCalendarItemLiveDataGetValue.isFirstAllowedMonth();
                    // read viewModel.calendarItemLiveData.getValue().lastAllowedMonth
                    viewModelCalendarItemLiveDataGetValueIsLastAllowedMonth = viewModelCalendarItemLiveDataGetValue.isLastAllowedMonth();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            GenericAdaptersKt.setGone(this.previousMonthButton, viewModelCalendarItemLiveDataGetValueIsFirstAllowedMonth);
            GenericAdaptersKt.setGone(this.nextMonthButton, viewModelCalendarItemLiveDataGetValueIsLastAllowedMonth);
            CalendarViewAdaptersKt.setMonthDialogCalendarItem(this.calendarView, viewModelCalendarItemLiveDataGetValue, viewModel);
            // The legend receives the same item instance that was read from the LiveData in this
            // pass.
            this.dayLegend.setItem(viewModelCalendarItemLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTitle, monthYearTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on the initial-binding bit. The click cases read
            // mViewModel when clicked, so replacing the view model needs no reattachment.
            this.previousMonthButton.setOnClickListener(mCallback2);
            this.nextMonthButton.setOnClickListener(mCallback1);
        }
        // Runs last, so the legend binds with the item set just above in the same pass.
        executeBindingsOn(this.dayLegend);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // mViewModel is copied to a local before the null check, so the call uses the reference
        // that was checked. Without a view model the click does nothing.
        switch(sourceId) {
            case 1: {
                com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.previousMonth();
                }
                break;
            }
            case 2: {
                com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.nextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayLegend
        flag 1 (0x2L): viewModel.calendarItemLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
