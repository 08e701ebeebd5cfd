/*
 * Binds the sleeping-note editor to EditSleepingNoteViewModel in both directions. The note
 * LiveData fills the edit text and a character counter, and text the user types is written back to
 * that LiveData through mNoteAttroidTextAttrChanged. The loading state shows a progress bar, and
 * hasChanges enables the save button, which calls saveNote. Observers and setVariable only mark
 * bits in mDirtyFlags; executeBindings later applies just the changed parts.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.generated.callback.OnFocusChangeListener;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.note.EditSleepingNoteViewModel;

import timber.log.Timber;

public class FragmentEditSleepingNoteBindingImpl extends FragmentEditSleepingNoteBinding
        implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Each entry pairs a view id with slot 5, 6 or 7 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // writes the edited text back into the view model's note
    public final InverseBindingListener mNoteAttroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The current text is read each time the watcher fires. A missing view model or note
            // LiveData drops the edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteEditText);
            EditSleepingNoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelNote = viewModel.getNoteText();
                if (viewModelNote != null) {
                    // Setting the value marks bit 0x4 through the observer, so the counter updates
                    // on the next pass. TextViewBindingAdapter.setText then finds equal text and
                    // leaves the field untouched.
                    viewModelNote.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 hasChanges, 0x2 loading, 0x4 note, 0x8 view model replaced, 0x10 full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    public final EditText noteEditText;
    public final ProgressBar mboundView4;
    /**
     * Focus callback id 1, attached to noteEditText.
     */
    public final OnFocusChangeListener mCallback4;
    /**
     * Click callback id 2, attached to saveButton.
     */
    public final OnClickListener mCallback5;

    static {
        sViewsWithIds.put(2131362359, 5);
        sViewsWithIds.put(2131362727, 6);
        sViewsWithIds.put(2131362057, 7);
    }

    public FragmentEditSleepingNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: 0 to 4 hold the views this binding touches, and 5 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentEditSleepingNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[1],
            (MaterialButton) bindings[3]
        );
        this.counterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noteEditText = (EditText) bindings[2];
        this.noteEditText.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        mCallback4 = new OnFocusChangeListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask below, so the next pass binds everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (EditSleepingNoteViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasChanges((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelNote((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasChanges(LiveData ViewModelHasChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNote(MutableLiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so changes made during this pass schedule
            // another pass.
            mDirtyFlags = 0L;
        }
        EditSleepingNoteViewModel viewModel = mViewModel;
        boolean viewModelHasChangesGetValue;
        boolean viewModelIsLoadingGetValue;
        String viewModelNoteGetValue;
        String counterViewText;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 = 0x10 | 0x8 | 0x1. The has-changes value drives only the save button.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelHasChanges;
                if (viewModel != null) {
                    viewModelHasChanges = viewModel.getHasChanges();
                } else {
                    viewModelHasChanges = null;
                }
                updateLiveDataRegistration(0, viewModelHasChanges);
                // A missing value becomes false, which keeps save disabled.
                viewModelHasChangesGetValue = ViewDataBinding.safeUnbox(viewModelHasChanges != null ? (Boolean) viewModelHasChanges.getValue() : null);
            } else {
                viewModelHasChangesGetValue = false;
            }
            // 0x1a = 0x10 | 0x8 | 0x2. The loading slot observes getLoadingState.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingState();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValue = false;
            }
            // 0x1c = 0x10 | 0x8 | 0x4. The note feeds both the edit text and the counter.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelNote;
                if (viewModel != null) {
                    viewModelNote = viewModel.getNoteText();
                } else {
                    viewModelNote = null;
                }
                updateLiveDataRegistration(2, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNoteGetValue = (String) viewModelNote.getValue();
                } else {
                    viewModelNoteGetValue = null;
                }
                // A null note counts as length 0. Example: a 12-character note passes 12 as the
                // format argument of the counter string resource.
                int viewModelNoteGetValueLength = viewModelNoteGetValue != null ? viewModelNoteGetValue.length() : 0;
                counterViewText = this.counterView.getResources().getString(2132017731, Integer.valueOf(viewModelNoteGetValueLength));
            } else {
                viewModelNoteGetValue = null;
                counterViewText = null;
            }
        } else {
            viewModelNoteGetValue = null;
            counterViewText = null;
            viewModelHasChangesGetValue = false;
            viewModelIsLoadingGetValue = false;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.counterView, counterViewText);
            // Writing the note into the field closes the two-way loop with
            // mNoteAttroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.noteEditText, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The focus listener, text watcher and click listener are attached once, on the
            // full-rebind bit.
            ViewAdaptersKt.setOnFocusChange(this.noteEditText, mCallback4);
            // The before, on and after hooks are null, so only the inverse listener reacts to text
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, mNoteAttroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // True shows mboundView4; false or no value hides it.
            GenericAdaptersKt.setVisible(this.mboundView4, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Save is enabled only while hasChanges holds true.
            this.saveButton.setEnabled(viewModelHasChangesGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean callbackArg_0) {
        // Logs only when the note field gains focus and a view model is set. Losing focus does
        // nothing.
        if (mViewModel != null && callbackArg_0) {
            Timber.Forest.e("Sleeping Note: Note");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        EditSleepingNoteViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.saveNote();
        }
    }
}
