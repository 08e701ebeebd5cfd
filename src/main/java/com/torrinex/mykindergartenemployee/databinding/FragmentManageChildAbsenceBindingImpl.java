/*
 * Binds the child-absence screen to a BaseManageChildAbsenceViewModel. The model's items and
 * selection controller fill the RecyclerView, its loading state drives the progress bar, and its
 * absence-validity flag enables the save button. setVariable, invalidateAll and onFieldChange only
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and
 * updates the matching views. A save click returns through _internalCallbackOnClick to the model's
 * saveAbsence.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceViewModel;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import timber.log.Timber;

public class FragmentManageChildAbsenceBindingImpl extends FragmentManageChildAbsenceBinding implements OnClickListener.Listener {

    /**
     * Maps two view ids to binding-array slots 4 and 5 so mapBindings can place those views; it is
     * filled in the static block at the end.
     */
    public static final SparseIntArray viewIdIndexes;

    // views
    public final MaterialButton saveButton;
    public final ProgressBar progressBar;
    // listeners
    public final OnClickListener saveClickListener;

    public FragmentManageChildAbsenceBindingImpl(DataBindingComponent bindingComponent, View root) {

        // The array has six slots, 0 to 5: slots 0 to 3 are read in the private constructor, and 4
        // and 5 are the ones listed in viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private FragmentManageChildAbsenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The save button (slot 2) and the progress bar (slot 3) are not passed to the base
        // constructor, so this class keeps its own references.
        this.saveButton = (MaterialButton) bindings[2];
        this.saveButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        // This is the only listener, which is why _internalCallbackOnClick ignores the source id.
        saveClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind; the listener is created first so it is non-null when that
        // pass attaches it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the initial-binding bit; every mask in executeBindings contains it, so the
            // next pass rebinds all views and attaches the save listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            this.viewModel = (BaseManageChildAbsenceViewModel) variable;
            synchronized (this) {
                // 0x8 is part of masks 0x1a, 0x19 and 0x1c, so a new model makes the next pass
                // re-read and re-register all three LiveData values.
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
        long flag;
        // Slot n maps to bit 1 << n; for example, slot 2, the validity flag, gives 0x4.
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            default:
                return false;
        }
        // Only fieldId 0 marks the bit dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes made during this pass leave fresh bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseManageChildAbsenceViewModel model = this.viewModel;
        // Starts as false because the validity block below has no else branch; the value is read
        // only when 0x1c is set, and that condition also runs the block.
        boolean absenceValid = false;
        ScreenBindingHandler itemBinding;
        List items;
        boolean progressVisible;

        if ((dirtyFlags & 0x1fL) != 0L) {

            // 0x1a is the items slot 1 (0x2) plus the view-model bit 0x8 and the initial bit 0x10;
            // note that the items are in slot 1 and the loading state is in slot 0.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData itemsData;
                if (model != null) {
                    itemBinding = model.getSelectionController();
                    itemsData = model.getItems();
                } else {
                    itemBinding = null;
                    itemsData = null;
                }
                // Points slot 1 at the current items LiveData, or releases it when that is null,
                // so later list changes reach onFieldChange as localFieldId 1.
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                itemBinding = null;
                items = null;
            }
            // 0x19 is slot 0 (0x1) plus 0x8 and 0x10; a null model or value yields false through
            // safeUnbox.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData namingData;
                if (model != null) {
                    namingData = model.getLoadingState();
                } else {
                    namingData = null;
                }
                updateLiveDataRegistration(0, namingData);
                progressVisible = ViewDataBinding.safeUnbox(namingData != null ? (Boolean) namingData.getValue() : null);
            } else {
                progressVisible = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData absenceValidData;
                if (model != null) {
                    absenceValidData = model.isAbsenceValid();
                } else {
                    absenceValidData = null;
                }
                // Slot 2 (0x4) tracks isAbsenceValid, so a change in validity re-runs only this
                // block and the save-button update.
                updateLiveDataRegistration(2, absenceValidData);
                absenceValid = ViewDataBinding.safeUnbox(absenceValidData != null ? (Boolean) absenceValidData.getValue() : null);
            }
        } else {
            // No view update below runs in this case, because every later mask lies inside 0x1f.
            progressVisible = false;
            itemBinding = null;
            items = null;
        }

        // The save button is enabled only while the absence is valid, and is disabled when there
        // is no model.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.saveButton.setEnabled(absenceValid);
        }
        // The listener is attached only on the initial bit, because it is a fixed object.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.saveButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            GenericAdaptersKt.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The model's selection controller serves as the item binding for the list; both it
            // and the items are null when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {

        // The field is read once into a local; a click with no model set does nothing.
        BaseManageChildAbsenceViewModel model = this.viewModel;

        if (model != null) {
            // Logs a message through Timber before calling saveAbsence, and only when a model is
            // present.
            Timber.Forest.e("Absence: Save");
            model.saveAbsence();
        }
    }

    // dirty flags: bits 0-2 observed fields, bit 3 viewModel, bit 4 initial binding
    public long mDirtyFlags = -1L;

    static {
        // Runs once when the class loads, before any constructor reads viewIdIndexes;
        // absence_contents goes to slot 4 and the second id goes to slot 5.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.absence_contents, 4);
        viewIdIndexes.put(2131362057, 5);
    }

}
