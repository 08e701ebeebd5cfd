/*
 * Binds the PDF viewer's progress bar to the loading LiveData of its view model. setVariable and
 * changes to that LiveData set bits in mDirtyFlags and request a rebind; executeBindings takes the
 * bits under the lock, moves observer slot 0 onto the current loading LiveData and sets the
 * progress bar's visibility from it.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.barteksc.pdfviewer.PDFView;
import com.torrinex.mykindergartenemployee.ui.attachments.PdfViewerViewModel;
import com.torrinex.mykindergartenemployee.view.BaseViewModel;

public class FragmentPdfViewerBindingImpl extends FragmentPdfViewerBinding {
    /**
     * Filled once in the static block with two view IDs mapped to binding slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 loading changed, 0x2 view model set, 0x4 full invalidation. It starts at 0, so
     * nothing is pending until one of these is set.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362899, 2);
        sViewsWithIds.put(2131362655, 3);
    }

    public FragmentPdfViewerBindingImpl(Object bindingComponent, View root, PDFView pdfView, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, pdfView, progressBar, toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9, the view model, is accepted; other ids return false.
        if (9 == variableId) {
            mViewModel = (PdfViewerViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        // 0x7 spans all three bits, so any change re-reads the loading state and applies it.
        long dirtyFlags_0 = dirtyFlags & 0x7L;
        boolean viewModelLoading = false;
        if (dirtyFlags_0 != 0) {
            LiveData viewModelLoadingLiveData;
            if (viewModel != null) {
                viewModelLoadingLiveData = viewModel.getLoadingState();
            } else {
                viewModelLoadingLiveData = null;
            }
            updateLiveDataRegistration(0, viewModelLoadingLiveData);
            // A missing LiveData or a null value becomes false, which hides the progress bar.
            viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? (Boolean) viewModelLoadingLiveData.getValue() : null);
        }
        if (dirtyFlags_0 != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoading);
        }
    }
}
