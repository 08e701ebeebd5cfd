/*
 * Binds a calendar-event management screen to a BaseManageCalendarEventViewModel. Six LiveData
 * values from the model drive the event list, the progress bar, the two buttons' text, enabled and
 * checked state, and the visibility of the button row and divider. setVariable, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Clicks on the two buttons
 * return through _internalCallbackOnClick to the current view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Implements OnClickListener.Listener so that each listener built in the constructor can call back
 * here with its numeric id.
 */
public class FragmentManageCalendarEventBindingImpl extends FragmentManageCalendarEventBinding implements OnClickListener.Listener {

    // views
    public final ProgressBar progressBar;
    // listeners
    public final OnClickListener primaryButtonClickListener;
    /**
     * Both listeners are created once and attached only when the initial-binding bit 0x80 is set.
     */
    public final OnClickListener secondaryButtonClickListener;

    public FragmentManageCalendarEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-element array, slots 0 to 6, with the views found under root; the
        // private constructor reads every slot, so the count must cover the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentManageCalendarEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: rootLayout, primaryButton,
        // eventList, divider, secondaryButton. These come from slots 3, 5, 1, 2 and 4.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (MaterialButton) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find each view; slot 0, the
        // outer ConstraintLayout, is cleared too although no field keeps it.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progress bar is slot 6 and is not passed to the base constructor, so this class
        // keeps its own reference.
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.primaryButton.setTag(null);
        this.eventList.setTag(null);
        this.divider.setTag(null);
        this.secondaryButton.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        primaryButtonClickListener = new OnClickListener(this, 2);
        // The ids 2 (primary) and 1 (secondary) must match the cases in _internalCallbackOnClick.
        secondaryButtonClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind; the listeners are created before this call so they are
        // non-null when that pass attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set here, but every mask tested in executeBindings includes
                // 0x80, so the next pass rebinds every view and attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves the state untouched and returns
        // false.
        if (9 == variableId) {
            this.mViewModel = (BaseManageCalendarEventViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
                // new model makes the next pass re-read and re-register all six LiveData values,
                // or clear them when the model is null.
                mDirtyFlags |= 0x40L;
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
        long flag;
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration; slot
        // n maps to bit 1 << n, so slot 3 (loading) gives 0x8.
        switch (localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            case 4 :
                flag = 0x10L;
                break;
            case 5 :
                flag = 0x20L;
                break;
            default :
                return false;
        }
        // Only fieldId 0 marks the bit dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseManageCalendarEventViewModel model = this.mViewModel;
        List checklistItemsValue;
        boolean inEditMode;
        boolean progressVisible;
        boolean published;
        boolean primaryButtonEnabled;
        boolean activeVisible;
        boolean hasEventData;
        String primaryButtonText;
        String secondaryButtonText;
        me.tatarka.bindingcollectionadapter2.OnItemBind checklistItemBinding;

        // 0xff covers all eight bits; when none is set, every value takes its default in the else
        // branch.
        if ((dirtyFlags & 0xffL) != 0L) {

                // 0xc1 is slot 0 (0x01) plus the view-model bit 0x40 and the initial bit 0x80; for
                // example, dirtyFlags 0x01 enters only this block and the matching adapter update
                // at the end.
                if ((dirtyFlags & 0xc1L) != 0L) {
                        LiveData checklistItems;
                        if (model != null) {
                            checklistItems = model.getItems();
                            checklistItemBinding = model.getItemBinding();
                        } else {
                            checklistItems = null;
                            checklistItemBinding = null;
                        }
                        // Points observer slot 0 at the current items LiveData, or releases it
                        // when that is null, so later value changes arrive in onFieldChange as
                        // localFieldId 0.
                        updateLiveDataRegistration(0, checklistItems);
                        checklistItemsValue = checklistItems != null ? (List) checklistItems.getValue() : null;
                } else {
                        checklistItemsValue = null;
                        checklistItemBinding = null;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                        LiveData inEditModeData;
                        if (model != null) {
                            inEditModeData = model.getSaveButtonEnabled();
                        } else {
                            inEditModeData = null;
                        }
                        updateLiveDataRegistration(1, inEditModeData);
                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset value leaves the secondary button disabled.
                        inEditMode = ViewDataBinding.safeUnbox(inEditModeData != null ? (Boolean) inEditModeData.getValue() : null);
                } else {
                        inEditMode = false;
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                        LiveData activeVisibleData;
                        if (model != null) {
                            activeVisibleData = model.getDisplayView();
                        } else {
                            activeVisibleData = null;
                        }
                        updateLiveDataRegistration(2, activeVisibleData);
                        // Slot 2 drives the visibility of eventList; it is false when there is no
                        // model or no value.
                        activeVisible = ViewDataBinding.safeUnbox(activeVisibleData != null ? (Boolean) activeVisibleData.getValue() : null);
                } else {
                        activeVisible = false;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                        LiveData progressVisibleData;
                        if (model != null) {
                            progressVisibleData = model.getLoading();
                        } else {
                            progressVisibleData = null;
                        }
                        updateLiveDataRegistration(3, progressVisibleData);
                        // Slot 3 (0x8) holds the loading flag for the progress bar; a null value
                        // counts as false.
                        progressVisible = ViewDataBinding.safeUnbox(progressVisibleData != null ? (Boolean) progressVisibleData.getValue() : null);
                } else {
                        progressVisible = false;
                }
                // 0xd0 is slot 4 (0x10) plus 0x40 and 0x80; the result is kept because the same
                // test gates the event-related view updates further down.
                long eventDataDirtyFlags = dirtyFlags & 0xd0L;
                if (eventDataDirtyFlags != 0L) {
                        LiveData eventDataLiveData;
                        if (model != null) {
                            eventDataLiveData = model.getEventData();
                        } else {
                            eventDataLiveData = null;
                        }
                        updateLiveDataRegistration(4, eventDataLiveData);
                        CalendarEventData eventData;
                        if (eventDataLiveData != null) {
                            eventData = (CalendarEventData) eventDataLiveData.getValue();
                        } else {
                            eventData = null;
                        }
                        // True for any non-null event, published or not; it controls the
                        // visibility of the button row and divider.
                        hasEventData = eventData != null;
                        String eventId;
                        Boolean publishedValue;
                        if (eventData != null) {
                            eventId = eventData.getId();
                            publishedValue = eventData.isPublished();
                        } else {
                            publishedValue = null;
                            eventId = null;
                        }
                        boolean hasEventId = eventId != null;
                        // A null event or a null published flag both count as unpublished.
                        published = ViewDataBinding.safeUnbox(publishedValue);

                        if (eventDataDirtyFlags != 0L) {
                            dirtyFlags |= hasEventId ? 0x200L : 0x100L;
                        }
                        if ((dirtyFlags & 0xd0L) != 0L) {
                            dirtyFlags |= published ? 0x800L : 0x400L;
                        }
                        // Picks one of two string resources by whether the event has a non-null
                        // id; when the event itself is null the id is null too, so the second
                        // resource is used.
                        secondaryButtonText = hasEventId ? this.secondaryButton.getResources().getString(2132017389) : this.secondaryButton.getResources().getString(2132017670);
                        // The primary text depends only on published, choosing between two string
                        // resources.
                        primaryButtonText = this.primaryButton.getResources().getString(published ? 2132017675 : 2132017664);
                } else {
                        secondaryButtonText = null;
                        primaryButtonText = null;
                        published = false;
                        hasEventData = false;
                }
                // 0xe0 is slot 5 (0x20) plus 0x40 and 0x80, read from getPublishButtonEnabled.
                if ((dirtyFlags & 0xe0L) != 0L) {
                        LiveData primaryButtonEnabledData;
                        if (model != null) {
                            primaryButtonEnabledData = model.getPublishButtonEnabled();
                        } else {
                            primaryButtonEnabledData = null;
                        }
                        updateLiveDataRegistration(5, primaryButtonEnabledData);
                        primaryButtonEnabled = ViewDataBinding.safeUnbox(primaryButtonEnabledData != null ? (Boolean) primaryButtonEnabledData.getValue() : null);
                } else {
                        primaryButtonEnabled = false;
                }
        } else {
                // None of the view updates below run in this case, because every later mask lies
                // inside 0xff; these defaults only satisfy definite assignment.
                primaryButtonEnabled = false;
                checklistItemsValue = null;
                hasEventData = false;
                activeVisible = false;
                inEditMode = false;
                checklistItemBinding = null;
                secondaryButtonText = null;
                published = false;
                primaryButtonText = null;
                progressVisible = false;
        }

        // One mask gates five updates tied to the event: container and divider visibility, the
        // primary text, and the secondary button's checked state and text.
        if ((dirtyFlags & 0xd0L) != 0L) {
            GenericAdaptersKt.setVisible(this.rootLayout, hasEventData);
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            GenericAdaptersKt.setVisible(this.divider, hasEventData);
            GenericAdaptersKt.bindChecked(this.secondaryButton, published);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            GenericAdaptersKt.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.primaryButton.setEnabled(primaryButtonEnabled);
        }
        // The listeners are fixed objects, so they are attached only on the initial bit set by
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.primaryButton.setOnClickListener(primaryButtonClickListener);
            this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            GenericAdaptersKt.setVisible(this.eventList, activeVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Hands the model's item binding and current list to the RecyclerView adapter; both
            // are null when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.eventList, BindingCollectionAdapters.toItemBinding(checklistItemBinding), checklistItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The secondary button's enabled state follows getSaveButtonEnabled, which is held in
            // inEditMode.
            this.secondaryButton.setEnabled(inEditMode);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 is the secondary button, which calls onSaveDraftClicked; id 2 is the primary
        // button, which calls onPublishClicked; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local so the null check and the call use the same
                // model; a click with no model set is ignored.
                BaseManageCalendarEventViewModel model = this.mViewModel;
                if (model != null) {
                    model.onSaveDraftClicked();
                }
                break;
            }
            case 2: {
                BaseManageCalendarEventViewModel model = this.mViewModel;
                if (model != null) {
                    model.onPublishClicked();
                }
                break;
            }
        }
    }

    // dirty flags: bits 0-5 observed fields, bit 6 viewModel, bit 7 initial binding
    public long mDirtyFlags = -1L;
}
