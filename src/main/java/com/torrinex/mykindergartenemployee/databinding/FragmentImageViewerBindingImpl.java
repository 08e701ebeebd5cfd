/*
 * Keeps an image viewer layout in step with an ImageViewerViewModel: a pager shows the view
 * model's image URLs, and the toolbar's visibility follows a controls flag. Setting the view
 * model, or a change in either of its two observed LiveData values, sets a bit in dirtyFlags and
 * asks for a rebind. executeBindings then takes those bits and refreshes only the views they
 * touch. Bit 0x1 is the URL list, 0x2 the controls flag, 0x4 a new view model and 0x8 a full
 * refresh.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.shared.views.PhotoViewerViewPager;
import com.torrinex.mykindergartenemployee.ui.attachments.ImageViewerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentImageViewerBindingImpl extends FragmentImageViewerBinding {

    /**
     * Pending-change bits, read and written under this object's lock; zero means the views already
     * match the current state.
     */
    public long dirtyFlags;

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
                // 0x8 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0xf, 0xd, 0xe) includes it.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the image URL LiveData and slot 1 the controls flag, as registered in
        // executeBindings; any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData controlsVisible = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData imageUrls = (MutableLiveData) object;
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
        // Only variable id 9, the view model, is accepted; for other ids nothing changes, and
        // false tells the caller this layout has no such variable.
        if (9 == variableId) {
            this.mViewModel = (ImageViewerViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
            // Copying and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageViewerViewModel mViewModel = this.mViewModel;
        boolean controlsVisible = false;
        ItemBinding viewModelItemBinding = null;
        List imageUrls;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the list is read again only for those bits; for example, a
            // lone 0x2 from the controls flag skips this branch and leaves the pager alone.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelImageUrls;
                if (mViewModel != null) {
                    viewModelImageUrls = mViewModel.getImageUrls();
                    viewModelItemBinding = mViewModel.getItemBinding();
                } else {
                    viewModelImageUrls = null;
                    viewModelItemBinding = null;
                }
                // Re-registering slot 0 on each read moves observation to the current view model's
                // LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelImageUrls);
                imageUrls = viewModelImageUrls != null ? (List) viewModelImageUrls.getValue() : null;
            } else {
                imageUrls = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelControlsVisible;
                if (mViewModel != null) {
                    viewModelControlsVisible = mViewModel.getControlsVisible();
                } else {
                    viewModelControlsVisible = null;
                }
                updateLiveDataRegistration(1, viewModelControlsVisible);
                // safeUnbox turns a null view model or an unset flag into false before it reaches
                // the toolbar.
                controlsVisible = ViewDataBinding.safeUnbox(viewModelControlsVisible != null ? (Boolean) viewModelControlsVisible.getValue() : null);
            }
        } else {
            imageUrls = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            GenericAdaptersKt.setVisibleOrInvisible(this.toolbar, controlsVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, imageUrls, null, null);
        }
    }

    public FragmentImageViewerBindingImpl(Object bindingComponent, View root, Toolbar toolbar, PhotoViewerViewPager viewPager) {
        super(bindingComponent, root, toolbar, viewPager);
    }
}
