/*
 * Binds an announcement editing layout to a BaseManageAnnouncementViewModel. A progress bar
 * follows a loading flag, the save button's enabled state follows a save flag, and the list shows
 * the items through the attachments listener. Each LiveData has a slot and a dirty bit (loading
 * 0x1, items 0x2, save-enabled 0x4), with 0x8 for a new view model and 0x10 for a full refresh.
 * executeBindings updates only the views whose mask the taken bits hit, and a save click calls
 * onPublish.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementCallbacks;
import com.torrinex.mykindergartenemployee.ui.announcements.BaseManageAnnouncementViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import timber.log.Timber;

public class FragmentManageAnnouncementBindingImpl extends FragmentManageAnnouncementBinding implements OnClickListener.Listener {

    /**
     * Slots 4 and 5 hold views with ids but no binding expression, after the root and the three
     * bound views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.attachmentButton, 5);
    }
    /**
     * The progress bar fills slot 3 and is bound here, since the base class does not hold it.
     */
    public final ProgressBar progressBar;
    public final OnClickListener saveClickListener;

    public FragmentManageAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, list 1, save button 2, progress bar 3, toolbar 4 and attachment
        // button 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentManageAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // views without bindings are only type-checked
        FrameLayout attachmentButton = (FrameLayout) bindings[5];
        View toolbar = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Number 1 is the only click source, and the callback below does not check the number.
        saveClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 lies in every mask tested in executeBindings, so it alone refreshes all
                // views and attaches the save listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is loading state (0x1), slot 1 items (0x2) and slot 2 save-enabled (0x4); unknown
        // slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData viewModelSaveEnabled = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x4L;
                            changed = true;
                    }
                }
                return changed;
            }
            LiveData viewModelItems = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        MutableLiveData viewModelLoadingState = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Id 9 is the view model; its bit 0x8 falls in the items, loading and save masks but not
        // the 0x10-only listener step.
        if (9 == variableId) {
            this.mViewModel = (BaseManageAnnouncementViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseManageAnnouncementViewModel viewModel = mViewModel;
        boolean loading = false;
        boolean saveEnabled = false;
        AnnouncementCallbacks viewModelAttachmentsListener;
        List viewModelItemsGetValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is items, view model or full refresh; a lone loading change (0x1) skips it and
            // leaves the list adapter untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelItems;
                    if (viewModel != null) {
                        // The listener and the items are read together because the adapter call
                        // below needs both.
                        viewModelAttachmentsListener = viewModel.getAttachmentsListener();
                        viewModelItems = viewModel.getItems();
                    } else {
                        viewModelAttachmentsListener = null;
                        viewModelItems = null;
                    }
                    updateLiveDataRegistration(1, viewModelItems);
                    if (viewModelItems != null) {
                        viewModelItemsGetValue = (List) viewModelItems.getValue();
                    } else {
                        viewModelItemsGetValue = null;
                    }
            } else {
                    viewModelAttachmentsListener = null;
                    viewModelItemsGetValue = null;
            }
            // 0x19 is loading, view model or full refresh; for example, a save-enabled change sets
            // 0x4, misses this mask and only hits 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData viewModelLoadingState;
                    if (viewModel != null) {
                        viewModelLoadingState = viewModel.getLoadingState();
                    } else {
                        viewModelLoadingState = null;
                    }
                    updateLiveDataRegistration(0, viewModelLoadingState);
                    // A null view model or an unset value unboxes to false, so the progress bar is
                    // passed false.
                    loading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData viewModelSaveEnabled;
                    if (viewModel != null) {
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    } else {
                        viewModelSaveEnabled = null;
                    }
                    // Slot 2 holds getSaveEnabled(), read as a Boolean; null gives false and
                    // disables the save button.
                    updateLiveDataRegistration(2, viewModelSaveEnabled);
                    saveEnabled = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? (Boolean) viewModelSaveEnabled.getValue() : null);
            }
        } else {
            viewModelAttachmentsListener = null;
            viewModelItemsGetValue = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.saveButton.setEnabled(saveEnabled);
        }
        // The click listener is attached only on a full refresh, because it does not depend on the
        // view model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // toItemBinding turns the attachments listener into the list's item binding, which is
            // paired with the current items.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemBinding(viewModelAttachmentsListener), viewModelItemsGetValue, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // No view model means the click does nothing; with one set, onPublish runs whatever the
        // sourceId.
        BaseManageAnnouncementViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Timber.Forest.e("Announcement: Save");
            viewModel.onPublish();
        }
    }

    /**
     * Every bit set at first; invalidateAll in the constructor replaces this with 0x10.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
