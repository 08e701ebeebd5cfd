/*
 * Fills the receivers RecyclerView from an AnnouncementSeenByDialogViewModel, which supplies an
 * ItemBinding and a guardians LiveData that BindingRecyclerViewAdapters attaches to the list.
 * Guardian changes arrive through onFieldChange as bit 0x1, a new model through setVariable as
 * 0x2, and a full invalidation as 0x4. executeBindings takes and clears them together. The divider
 * is added only on full invalidation, while the adapter is set again on any bit.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementSeenByDialogViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogAnnouncementSeenByBindingImpl extends DialogAnnouncementSeenByBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362247, 2);
        viewIdMap.put(2131362270, 3);
    }

    public long dirtyFlags;


    public DialogAnnouncementSeenByBindingImpl(Object component, View root, RecyclerView receiversList) {
        super(component, root, receiversList);
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        switch (sourceId) {
            case 0: {
                // Source 0 is the guardians LiveData registered in executeBindings; other sources
                // are ignored.
                return onChangeViewModelGuardians((MutableLiveData) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelGuardians(MutableLiveData guardians, int fieldId) {
        // Only fieldId 0 counts as a value change; it sets bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is the view model. Bit 0x2 makes the next pass reread the item binding and
        // re-register the guardians LiveData from the new model.
        if (9 == variableId) {
            this.viewModel = (AnnouncementSeenByDialogViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnnouncementSeenByDialogViewModel viewModel = this.viewModel;
        ItemBinding viewModelRvItemBinding = null;
        List viewModelGuardians = null;
        // Any of the three bits rereads both model values; a null model leaves both null and
        // registers null in slot 0.
        if ((0x7L & dirtyFlags) != 0) {
            LiveData viewModelGuardiansData = null;
            if (viewModel != null) {
                viewModelRvItemBinding = viewModel.getItemBinding();
                viewModelGuardiansData = viewModel.getGuardians();
            }
            updateLiveDataRegistration(0, viewModelGuardiansData);
            // Reads the current list at bind time; a LiveData with no value yet gives null.
            viewModelGuardians = viewModelGuardiansData != null ? (List) viewModelGuardiansData.getValue() : null;

        }
        if ((0x4L & dirtyFlags) != 0) {
            // The decoration call is limited to full invalidations (0x4), so a guardian update or
            // a model swap does not add it again.
            RecyclerViewAdaptersKt.addDividerDecoration(this.receiversList, false);
        }
        if ((0x7L & dirtyFlags) != 0) {
            // Passes the item binding and the list with every optional argument null.
            BindingRecyclerViewAdapters.setAdapter(this.receiversList, viewModelRvItemBinding, viewModelGuardians, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, yet it passes both masks in executeBindings, so the divider,
            // item binding and list are all rebound.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
