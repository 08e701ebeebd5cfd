/*
 * Keeps the sleep log entry screen in step with a BaseManageSleepLogEntryViewModel. A change to
 * one of seven observed LiveData fields, a new viewModel, or a full invalidation each sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values their bits cover, and pushes them into the views. Clicks and
 * after-text-changed events return through numbered callback objects into _internalCallbackOnClick
 * and _internalCallbackAfterTextChanged, which forward them to the current view model. The
 * listeners are attached only on the full-invalidation pass, so the constructor creates them
 * before it calls invalidateAll.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.AfterTextChanged;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryViewModel;

import timber.log.Timber;

public class FragmentManageSleepLogEntryBindingImpl extends FragmentManageSleepLogEntryBinding implements AfterTextChanged.Listener, OnClickListener.Listener {
    /**
     * Maps the ids of layout views that carry no binding tag to slots 14 to 27 of the bindings
     * array, so mapBindings can still place them. Slots 0 to 13 hold the tagged views that the
     * bindings actually touch.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.durationDividerTop, 14);
        viewIdToIndex.put(R.id.durationIcon, 15);
        viewIdToIndex.put(R.id.fallAsleepDurationText, 16);
        viewIdToIndex.put(R.id.endSleepIcon, 17);
        viewIdToIndex.put(R.id.timeDurationText, 18);
        viewIdToIndex.put(R.id.fallAsleepTipText, 19);
        viewIdToIndex.put(R.id.timeLayout, 20);
        viewIdToIndex.put(R.id.timeDividerBottom, 21);
        viewIdToIndex.put(R.id.historyIcon, 22);
        viewIdToIndex.put(R.id.timeDividerTop, 23);
        viewIdToIndex.put(R.id.amountOfTimeNoteDividerBottom, 24);
        viewIdToIndex.put(R.id.timeNoteDividerTop, 25);
        viewIdToIndex.put(R.id.amountOfTimeNoteDividerTop, 26);
        viewIdToIndex.put(R.id.appsFrameLayout, 27);
    }
    // views
    public final NestedScrollView scrollView;
    /**
     * The scroll view and progress bar are held only here, because only the loading-state binding
     * in this class uses them.
     */
    public final ProgressBar progressBar;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    public final OnClickListener clearCallback;
    public final OnClickListener saveCallback;
    public final OnClickListener fellAsleepCallback;
    public final OnClickListener wokeUpCallback;
    // AfterTextChanged
    public final AfterTextChanged endTimeTextandroidTextAttr;
    // AfterTextChanged
    public final AfterTextChanged startTimeTextandroidTextAttr;

    /**
     * mapBindings walks root and fills a 28-slot array, using the view tags and viewIdToIndex,
     * before the private constructor casts each slot to its view type.
     */
    public FragmentManageSleepLogEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIdToIndex));
    }
    private FragmentManageSleepLogEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parameter order of the FragmentManageSleepLogEntryBinding
        // constructor. For example, slot 2 becomes statusText, slot 3 fellAsleepLayout and slot 13
        // saveButton.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate that view.
        this.fellAsleepLayout.setTag(null);
        this.previousTimeText.setTag(null);
        this.startTimeText.setTag(null);
        this.wakeUpTimeText.setTag(null);
        ConstraintLayout _root = (ConstraintLayout) bindings[0];
        _root.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        this.statusText.setTag(null);
        this.wokeUpLayout.setTag(null);
        this.clearLayout.setTag(null);
        this.endTimeText.setTag(null);
        this.locationText.setTag(null);
        this.noteText.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        clearCallback = new OnClickListener(this, 5);
        // Each callback carries the source id that the _internalCallback methods switch on. Clicks
        // use 1 for fell asleep, 3 for woke up, 5 for clear and 6 for save. The start time and end
        // time text watchers use 2 and 4.
        fellAsleepCallback = new OnClickListener(this, 1);
        endTimeTextandroidTextAttr = new AfterTextChanged(this, 4);
        saveCallback = new OnClickListener(this, 6);
        startTimeTextandroidTextAttr = new AfterTextChanged(this, 2);
        wokeUpCallback = new OnClickListener(this, 3);
        // Sets only bit 0x100 and schedules a rebind. The first pass therefore reads every
        // view-model value, except areAllFieldsFilled, which is read only when saveEnabled is
        // true. The same pass attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings, which clears all
        // bits at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.viewModel = (BaseManageSleepLogEntryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // saveInProgress, 1 loadingState, 2 areAllFieldsFilled, 3 cancelEnabled, 4 saveEnabled, 5
        // shouldClearButtonBeEnabled, 6 entry. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveInProgress((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAreAllFieldsFilled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSaveEnabled((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShouldClearButtonBeEnabled((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEntry((MutableLiveData<BaseSleepLogEntry>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its field's single dirty bit only when fieldId is 0, and returns true so
     * the caller requests a rebind. Any other fieldId is ignored. By slot order the bits are 0x1,
     * 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeViewModelSaveInProgress(LiveData<Boolean> ViewModelSaveInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreAllFieldsFilled(LiveData<Boolean> ViewModelAreAllFieldsFilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelEnabled(LiveData<Boolean> ViewModelCancelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(LiveData<Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldClearButtonBeEnabled(LiveData<Boolean> ViewModelShouldClearButtonBeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntry(MutableLiveData<BaseSleepLogEntry> ViewModelEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if
        // setVariable replaces it meanwhile.
        BaseManageSleepLogEntryViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntryFormattedToModifiedAt0 = null;
        java.lang.Boolean viewModelLoadingStateValue = null;
        java.lang.Boolean viewModelShouldClearButtonBeEnabledValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllFieldsFilledValue = false;
        java.lang.String viewModelEntryFromModifiedBy0 = null;
        BaseSleepLogEntry viewModelEntryValue = null;
        java.lang.Boolean viewModelCancelEnabledValue = null;
        java.lang.Boolean viewModelSaveEnabledValue = null;
        java.lang.String viewModelEntryToModifiedBy0 = null;
        java.lang.String saveInProgressText = null;
        MutableLiveData<BaseSleepLogEntry> viewModelEntry = null;
        java.lang.String viewModelEntryFormattedFromModifiedAt0 = null;
        LiveData<Boolean> viewModelSaveInProgress = null;
        MutableLiveData<Boolean> viewModelLoadingState = null;
        LiveData<Boolean> viewModelAreAllFieldsFilled = null;
        LiveData<Boolean> viewModelCancelEnabled = null;
        LiveData<Boolean> viewModelShouldClearButtonBeEnabled = null;
        java.lang.Boolean viewModelSaveInProgressValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveInProgressValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCancelEnabledValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldClearButtonBeEnabledValue = false;
        java.lang.String viewModelEntryFormattedTo1 = null;
        java.lang.String viewModelEntryFormattedFrom0 = null;
        LiveData<Boolean> viewModelSaveEnabled = null;
        java.lang.Boolean viewModelAreAllFieldsFilledValue = null;

        // 0x1ff covers the seven field bits plus 0x80 (view model) and 0x100 (invalidate all).
        // Each inner mask is 0x180 plus that field's bit, for example 0x181 for saveInProgress.
        // The saveEnabled mask 0x194 also includes the areAllFieldsFilled bit 0x4.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Re-registers slot 0 with whatever LiveData the current view model returns, so
            // observation follows a swapped view model. safeUnbox turns a missing view model,
            // LiveData or value into false.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveInProgress
                        viewModelSaveInProgress = viewModel.getSaveInProgress();
                    }
                    updateLiveDataRegistration(0, viewModelSaveInProgress);


                    if (viewModelSaveInProgress != null) {
                        // read viewModel.saveInProgress.getValue()
                        viewModelSaveInProgressValue = viewModelSaveInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveInProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveInProgressValue = ViewDataBinding.safeUnbox(viewModelSaveInProgressValue);
                // Records which branch of the saveInProgress test was taken, as 0x400 or 0x200, in
                // the local flags of this pass only.
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveInProgressValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // Chooses between two string resources for statusText: the first while a save
                    // is in progress, the second otherwise. That includes the case with no view
                    // model, where the unboxed value is false.
                    saveInProgressText = statusText.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveInProgressValue ? 2132017715 : 2132017714);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Slot 1 observes loadingState. Its unboxed value feeds both the scroll view
                    // and the progress bar further down.
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateValue = viewModelLoadingState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingStateValue);
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelEnabled
                        viewModelCancelEnabled = viewModel.getCancelEnabled();
                    }
                    // Slot 3 observes cancelEnabled, which later sets only the visibility of
                    // clearLayout.
                    updateLiveDataRegistration(3, viewModelCancelEnabled);


                    if (viewModelCancelEnabled != null) {
                        // read viewModel.cancelEnabled.getValue()
                        viewModelCancelEnabledValue = viewModelCancelEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCancelEnabledValue = ViewDataBinding.safeUnbox(viewModelCancelEnabledValue);
            }

            if ((dirtyFlags & 0x194L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelSaveEnabled);


                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledValue = viewModelSaveEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledValue = ViewDataBinding.safeUnbox(viewModelSaveEnabledValue);
                // Stores the saveEnabled outcome as 0x1000 when true or 0x800 when false. 0x1000
                // is what later allows areAllFieldsFilled to be read and registered at all.
                if((dirtyFlags & 0x194L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldClearButtonBeEnabled
                        viewModelShouldClearButtonBeEnabled = viewModel.getShouldClearButtonBeEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelShouldClearButtonBeEnabled);


                    if (viewModelShouldClearButtonBeEnabled != null) {
                        // read viewModel.shouldClearButtonBeEnabled.getValue()
                        viewModelShouldClearButtonBeEnabledValue = viewModelShouldClearButtonBeEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldClearButtonBeEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShouldClearButtonBeEnabledValue = ViewDataBinding.safeUnbox(viewModelShouldClearButtonBeEnabledValue);
            }

            // Runs when the entry LiveData, the view model or everything changes. If the entry
            // value is null, all six strings stay null and the six text views below are set to
            // null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntry();
                    }
                    updateLiveDataRegistration(6, viewModelEntry);


                    if (viewModelEntry != null) {
                        // read viewModel.entry.getValue()
                        viewModelEntryValue = viewModelEntry.getValue();
                    }


                    if (viewModelEntryValue != null) {
                        // read viewModel.entry.getValue().getFormattedTo()
                        viewModelEntryFormattedTo1 = viewModelEntryValue.getFormattedTo();
                        // read viewModel.entry.getValue().getFormattedFromModifiedAt()
                        viewModelEntryFormattedFromModifiedAt0 = viewModelEntryValue.getFormattedFromModifiedAt();
                        // read viewModel.entry.getValue().getFromModifiedBy()
                        viewModelEntryFromModifiedBy0 = viewModelEntryValue.getFromModifiedBy();
                        // read viewModel.entry.getValue().getToModifiedBy()
                        viewModelEntryToModifiedBy0 = viewModelEntryValue.getToModifiedBy();
                        // read viewModel.entry.getValue().getFormattedFrom()
                        viewModelEntryFormattedFrom0 = viewModelEntryValue.getFormattedFrom();
                        // read viewModel.entry.getValue().getFormattedToModifiedAt()
                        viewModelEntryFormattedToModifiedAt0 = viewModelEntryValue.getFormattedToModifiedAt();
                    }
            }
        }

            // Sits outside the 0x1ff block and runs only when saveEnabled was true in this pass.
            // Example: a change that sets only bit 0x4 still enters the saveEnabled block through
            // mask 0x194. That block re-reads saveEnabled, and only if it is true does it add
            // 0x1000, which lets this block read areAllFieldsFilled in slot 2.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areAllFieldsFilled
                        viewModelAreAllFieldsFilled = viewModel.getAreAllFieldsFilled();
                    }
                    updateLiveDataRegistration(2, viewModelAreAllFieldsFilled);


                    if (viewModelAreAllFieldsFilled != null) {
                        // read viewModel.areAllFieldsFilled.getValue()
                        viewModelAreAllFieldsFilledValue = viewModelAreAllFieldsFilled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.areAllFieldsFilled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllFieldsFilledValue = ViewDataBinding.safeUnbox(viewModelAreAllFieldsFilledValue);
            }
        // saving needs both saveEnabled and areAllFieldsFilled
        if ((dirtyFlags & 0x194L) == 0 || !androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledValue) {
            // The mask test keeps the value false on passes that skip the saveButton update,
            // because saveButton is set only under the same 0x194 mask. Example: saveEnabled false
            // forces false regardless of areAllFieldsFilled.
            androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllFieldsFilledValue = false;
        }

        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, saveInProgressText);
        }
        // Only a full invalidation attaches the click listeners and the two text watchers; later
        // passes keep them. A newly set view model is still reached, because every callback reads
        // this.viewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fellAsleepLayout.setOnClickListener(fellAsleepCallback);
            // The watchers are attached before the entry text is written further down in the same
            // pass. The first population of startTimeText and endTimeText, whenever it changes
            // their text, therefore already calls refreshEntry.
            TextViewBindingAdapter.setTextWatcher(this.startTimeText, null, null, startTimeTextandroidTextAttr, null);
            this.saveButton.setOnClickListener(saveCallback);
            this.wokeUpLayout.setOnClickListener(wokeUpCallback);
            this.clearLayout.setOnClickListener(clearCallback);
            TextViewBindingAdapter.setTextWatcher(this.endTimeText, null, null, endTimeTextandroidTextAttr, null);
        }
        // Maps the entry's strings to views: previousTimeText from formattedFromModifiedAt,
        // wakeUpTimeText from fromModifiedBy, startTimeText from formattedFrom, noteText from
        // formattedToModifiedAt, locationText from toModifiedBy, endTimeText from formattedTo.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.previousTimeText, viewModelEntryFormattedFromModifiedAt0);
            TextViewBindingAdapter.setText(this.wakeUpTimeText, viewModelEntryFromModifiedBy0);
            TextViewBindingAdapter.setText(this.startTimeText, viewModelEntryFormattedFrom0);
            TextViewBindingAdapter.setText(this.noteText, viewModelEntryFormattedToModifiedAt0);
            TextViewBindingAdapter.setText(this.locationText, viewModelEntryToModifiedBy0);
            TextViewBindingAdapter.setText(this.endTimeText, viewModelEntryFormattedTo1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The same loading flag goes to setInvisible on the scroll view and to setVisible on
            // the progress bar, so the two views always switch together.
            GenericAdaptersKt.setInvisible(this.scrollView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateValue);
            GenericAdaptersKt.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // Receives saveEnabled combined with areAllFieldsFilled. Example: true and true
            // enables the button; true and false, or false with either value, leaves it disabled.
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllFieldsFilledValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // clearLayout takes its visibility from cancelEnabled but its enabled state from
            // shouldClearButtonBeEnabled, so it can be shown yet disabled.
            GenericAdaptersKt.setVisible(this.clearLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelCancelEnabledValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.clearLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldClearButtonBeEnabledValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Read when the click happens, so a click before any view model is set does nothing in
        // every case.
        BaseManageSleepLogEntryViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    Timber.Forest.e("Sleep Log Entry: Fell asleep");
                    // The fell asleep and woke up actions both post to isSaving, as a new Event
                    // wrapping TRUE here and FALSE for woke up.
                    viewModel.isSaving().setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    Timber.Forest.e("Sleep Log Entry: Woke up");
                    viewModel.isSaving().setValue(new Event<>(Boolean.FALSE));
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    Timber.Forest.e("Sleep Log Entry: Clear");
                    // viewModel.entry
                    MutableLiveData<BaseSleepLogEntry> viewModelEntry = viewModel.getEntry();
                    // viewModel.entry.getValue()
                    BaseSleepLogEntry viewModelEntryValue = viewModelEntry.getValue();
                    // Clear nulls the entry's end time in place, then sets the same object back
                    // into the LiveData. LiveData dispatches even an unchanged reference, so slot
                    // 6 marks bit 0x40 and the end time text is rebound. A null entry is simply
                    // set back as null.
                    if (viewModelEntryValue != null) {
                        viewModelEntryValue.setTo(null);
                    }
                    viewModelEntry.setValue(viewModelEntryValue);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    Timber.Forest.e("Sleep Log Entry: Save");
                    // Save delegates entirely to the view model. The button can only be clicked
                    // when saveEnabled and areAllFieldsFilled were both true at the last bind.
                    viewModel.saveEntry();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId) {
        BaseManageSleepLogEntryViewModel viewModel = this.viewModel;

        // Both text watchers, start time (2) and end time (4), do the same thing: ask the view
        // model to refresh its entry after the text changes.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.refreshEntry();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.refreshEntry();
                }
                break;
            }
        }
    }
}
