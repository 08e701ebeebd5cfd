/*
 * Binds the diary-post management screen to a BaseManageDiaryViewModel. Five LiveData values drive
 * the post list, the progress bar, the primary button's text and enabled state, the secondary
 * button's checked and enabled state, and the visibility of the button row and divider.
 * setVariable, invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them and updates only the matching views. Clicks on the two
 * buttons return through _internalCallbackOnClick to the current view model.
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
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryViewModel;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Implements OnClickListener.Listener so that the two listeners can call back here with ids 1 and
 * 2.
 */
public class FragmentManageDiaryBindingImpl extends FragmentManageDiaryBinding implements OnClickListener.Listener {

    // views
    public final ProgressBar progressBar;
    // listeners
    public final OnClickListener primaryButtonClickListener;
    public final OnClickListener secondaryButtonClickListener;

    public FragmentManageDiaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots, 0 to 6: slot 0 is the outer layout, slots 1 to 5 go to
        // the base constructor, and slot 6 is the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentManageDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (MaterialButton) bindings[4]
            );
        // Clears the markers mapBindings used to find each view, including slot 0, which no field
        // keeps.
        this.buttonsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progress bar is slot 6 and is not passed to the base constructor, so this class
        // keeps its own reference.
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.primaryButton.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        primaryButtonClickListener = new OnClickListener(this, 2);
        // The ids 1 and 2 must match the cases in _internalCallbackOnClick.
        secondaryButtonClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind after both listeners exist, so that pass can attach them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the initial-binding bit and is contained in every mask in
                // executeBindings, so the next pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            this.viewModel = (BaseManageDiaryViewModel) variable;
            synchronized(this) {
                // 0x20 is part of masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new model makes the
                // next pass re-read and re-register all five LiveData values.
                mDirtyFlags |= 0x20L;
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
        // Slot n maps to bit 1 << n; for example, slot 3, the diary post, gives 0x8.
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
            default :
                return false;
        }
        // Only fieldId 0 marks the bit dirty; any other id returns false.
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
        // Copying and clearing under the lock means changes made during this pass leave fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseManageDiaryViewModel model = this.viewModel;
        List itemsValue;
        boolean postLiveDataValue;
        boolean published;
        String primaryButtonText;
        ScreenBindingHandler itemsItemBinding;
        boolean modelSaveEnabledValue;
        boolean progressVisible;
        boolean hasPost;

        // 0x7f covers bits 0 to 6; when none is set, every value takes its default.
        if ((dirtyFlags & 0x7fL) != 0L) {

            // 0x61 is the items slot 0 (0x1) plus the view-model bit 0x20 and the initial bit
            // 0x40; the item binding comes from getItemPageLoader.
            if ((dirtyFlags & 0x61L) != 0L) {
                    LiveData items;
                    if (model != null) {
                        items = model.getItems();
                        itemsItemBinding = model.getItemPageLoader();
                    } else {
                        items = null;
                        itemsItemBinding = null;
                    }
                    // Points slot 0 at the current items LiveData, or releases it when that is
                    // null, so later list changes reach onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, items);
                    itemsValue = items != null ? (List) items.getValue() : null;
            } else {
                    itemsValue = null;
                    itemsItemBinding = null;
            }
            // 0x62 is slot 1, a Boolean from getPostLiveData that later sets whether the secondary
            // button is enabled; null counts as false.
            if ((dirtyFlags & 0x62L) != 0L) {
                    LiveData postLiveData;
                    if (model != null) {
                        postLiveData = model.getPostLiveData();
                    } else {
                        postLiveData = null;
                    }
                    updateLiveDataRegistration(1, postLiveData);
                    postLiveDataValue = ViewDataBinding.safeUnbox(postLiveData != null ? (Boolean) postLiveData.getValue() : null);
            } else {
                    postLiveDataValue = false;
            }
            // 0x64 is slot 2, the loading flag for the progress bar.
            if ((dirtyFlags & 0x64L) != 0L) {
                    LiveData isProgressVisible;
                    if (model != null) {
                        isProgressVisible = model.getLoadingState();
                    } else {
                        isProgressVisible = null;
                    }
                    updateLiveDataRegistration(2, isProgressVisible);
                    progressVisible = ViewDataBinding.safeUnbox(isProgressVisible != null ? (Boolean) isProgressVisible.getValue() : null);
            } else {
                    progressVisible = false;
            }
            // 0x68 is slot 3 plus 0x20 and 0x40; the result is kept because the same test gates
            // the post-related view updates.
            long postDirtyFlags = dirtyFlags & 0x68L;
            if (postDirtyFlags != 0L) {
                    LiveData postData;
                    if (model != null) {
                        postData = model.getDiaryPost();
                    } else {
                        postData = null;
                    }
                    updateLiveDataRegistration(3, postData);
                    DiaryPostData post;
                    if (postData != null) {
                        post = (DiaryPostData) postData.getValue();
                    } else {
                        post = null;
                    }
                    // A null post counts as unpublished.
                    if (post != null) {
                        published = post.isPublished();
                    } else {
                        published = false;
                    }
                    if (postDirtyFlags != 0L) {
                        dirtyFlags |= published ? 0x100L : 0x80L;
                    }
                    // True for any non-null post; it drives the visibility of the button row and
                    // divider.
                    hasPost = post != null;
                    // The primary text picks one of two string resources by published; this class
                    // never sets the secondary button's text.
                    primaryButtonText = this.primaryButton.getResources().getString(published ? 2132017675 : 2132017664);
            } else {
                    primaryButtonText = null;
                    published = false;
                    hasPost = false;
            }
            // 0x70 is slot 4, whose value from getSaveEnabled sets whether the primary button is
            // enabled.
            if ((dirtyFlags & 0x70L) != 0L) {
                    LiveData modelSaveEnabled;
                    if (model != null) {
                        modelSaveEnabled = model.getSaveEnabled();
                    } else {
                        modelSaveEnabled = null;
                    }
                    updateLiveDataRegistration(4, modelSaveEnabled);
                    modelSaveEnabledValue = ViewDataBinding.safeUnbox(modelSaveEnabled != null ? (Boolean) modelSaveEnabled.getValue() : null);
            } else {
                    modelSaveEnabledValue = false;
            }
        } else {
            // No view update below runs in this case, because every later mask lies inside 0x7f;
            // these defaults only satisfy definite assignment.
            progressVisible = false;
            itemsValue = null;
            hasPost = false;
            modelSaveEnabledValue = false;
            postLiveDataValue = false;
            itemsItemBinding = null;
            published = false;
            primaryButtonText = null;
        }

        // One mask gates the row and divider visibility, the primary text and the secondary
        // button's checked state.
        if ((dirtyFlags & 0x68L) != 0L) {
            GenericAdaptersKt.setVisible(this.buttonsLayout, hasPost);
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            GenericAdaptersKt.setVisible(this.divider, hasPost);
            GenericAdaptersKt.bindChecked(this.secondaryButton, published);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            GenericAdaptersKt.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.primaryButton.setEnabled(modelSaveEnabledValue);
        }
        // The listeners are fixed objects, so they are attached only on the initial bit.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.primaryButton.setOnClickListener(primaryButtonClickListener);
            this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Hands the page loader as the item binding, together with the current list; both are
            // null when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemsItemBinding), itemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The secondary button's enabled state follows the Boolean from getPostLiveData.
            this.secondaryButton.setEnabled(postLiveDataValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 is the secondary button, which calls onPostSaved; id 2 is the primary button, which
        // calls onAttachmentsReady; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseManageDiaryViewModel model = this.viewModel;
                // A click with no model set does nothing.
                if (model != null) {
                    model.onPostSaved();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseManageDiaryViewModel model = this.viewModel;
                if (model != null) {
                    model.onAttachmentsReady();
                }
                break;
            }
        }
    }

    // dirty flags: bits 0-4 observed fields, bit 5 viewModel, bit 6 initial binding
    public long mDirtyFlags = -1L;
}
