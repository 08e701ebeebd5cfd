/*
 * Binds the same calendar month dialog views as DialogFragmentCalendarBindingImpl and reads the
 * same seven slot numbers, dirty bits and callback ids. The view model's calendar item LiveData is
 * observed at local field 1. Each new value rebinds the title, both month buttons, the
 * CalendarView and the included day legend from one CalendarItem. The legend is a contained
 * binding at local field 0, and invalidation, pending checks, the lifecycle owner and binding
 * passes all reach it through this class. Clicks go through two callbacks whose ids
 * _internalCallbackOnClick turns into previousMonth or nextMonth on the view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;

public class DialogFragmentCalendarBindingLandImpl extends DialogFragmentCalendarBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has seven entries. The legend layout is included from the root into slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_day_legend"},
            new int[] {5},
            new int[] {com.torrinex.mykindergartenemployee.R.layout.calendar_day_legend});
        sViewsWithIds = new android.util.SparseIntArray();
        // calendar_title has an id but no expression, so it only takes slot 6.
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.calendar_title, 6);
    }
    // listeners
    public final OnClickListener mCallback1;
    /**
     * In _internalCallbackOnClick, id 1 leads to previousMonth and id 2 to nextMonth.
     */
    public final OnClickListener mCallback2;

    public DialogFragmentCalendarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCalendarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot, not in field order: slot 3 is previousMonthButton, slot 1
        // nextMonthButton, slot 4 calendarView, slot 5 dayLegend and slot 2 monthTitle.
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
            // Once contained, the legend's notifications come back through onFieldChange as local
            // field 0.
            setContainedBinding(containedBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.monthTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, which lies in both masks of executeBindings, so the first pass binds
        // everything and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the parent also forces the legend through a full rebind.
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
        // Pending work in the legend counts as pending work here, so callers waiting on the dialog
        // also wait for the child.
        if (this.dayLegend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the legend's LiveData observation tied to the same lifecycle
        // as the parent.
        this.dayLegend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted. Bit 0x4 makes the next pass re-read calendarItemLiveData from the
        // new view model.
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
        // Field 0 is the legend binding and field 1 is the calendar item LiveData.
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
                    // Bit 0x1 lies outside mask 0xe, so a legend-only change is handled by
                    // executeBindingsOn at the end of the pass.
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
                    // Bit 0x2 lies inside mask 0xe, so a new CalendarItem value rebinds every
                    // bound view.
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
            // The bits are copied and cleared under the lock, so bits set while this pass runs
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel viewModel = mViewModel;
        java.lang.String monthYearTitle = null;
        boolean viewModelCalendarItemLiveDataGetValueIsLastAllowedMonth = false;
        boolean viewModelCalendarItemLiveDataGetValueIsFirstAllowedMonth = false;
        androidx.lifecycle.LiveData viewModelCalendarItemLiveData = null;
        com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem viewModelCalendarItemLiveDataGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8. For example, setting a new view model gives flags 0x4, and 0x4 &
        // 0xe != 0, so the LiveData is fetched again and everything below is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.calendarItemLiveData
                    viewModelCalendarItemLiveData = viewModel.getCalendarItemLiveData();
                }
                // Re-registers the observer at local field 1 on each pass through this block. A
                // null LiveData removes the old observer.
                updateLiveDataRegistration(1, viewModelCalendarItemLiveData);


                if (viewModelCalendarItemLiveData != null) {
                    // read viewModel.calendarItemLiveData.getValue()
                    viewModelCalendarItemLiveDataGetValue = (com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem) viewModelCalendarItemLiveData.getValue();
                }


                // A null item leaves the title null and both booleans false, and the null item
                // still goes to the calendar and the legend.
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
            this.dayLegend.setItem(viewModelCalendarItemLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTitle, monthYearTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the initial bit. The click cases read mViewModel when clicked, so a
            // new view model needs no new listeners.
            this.previousMonthButton.setOnClickListener(mCallback2);
            this.nextMonthButton.setOnClickListener(mCallback1);
        }
        // Runs after dayLegend.setItem, so the legend binds the item from this same pass.
        executeBindingsOn(this.dayLegend);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mViewModel once, checks it for null and then calls it. With no view
        // model, the click does nothing.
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
