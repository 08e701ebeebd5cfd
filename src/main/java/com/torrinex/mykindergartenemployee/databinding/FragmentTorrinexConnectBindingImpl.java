/*
 * Tracks one LiveData, loadingState, in observable slot 0, and keeps two click listeners. Three
 * dirty bits drive executeBindings: a loadingState change, a new view model, or a full
 * invalidation. The progress bar follows any of these bits. The click listeners are attached only
 * on a full invalidation, because they read the view model at click time rather than at bind time.
 * Each click reaches _internalCallbackOnClick with the id its listener was built with, logs an
 * error-level line, and posts an Event carrying Unit to the matching view model event.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Binds TorrinexConnectViewModel: shows the progress bar while loadingState is true and routes back
 * and close clicks to the view model's events.
 */
public class FragmentTorrinexConnectBindingImpl extends FragmentTorrinexConnectBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * The web view is located by its resource id rather than by a binding tag, and it is placed in
     * slot 4 of the mapped array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
    }
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Built in the constructor with ids 1 and 2, the same ids _internalCallbackOnClick switches
     * on.
     */
    public final OnClickListener mCallback2;

    /**
     * Bits as mapped at the end of the class; every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentTorrinexConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the back and close buttons at 1 and 2, the progress bar at 3
        // and the web view at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentTorrinexConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // These listeners hold no view model, so one pair serves the binding for its whole life,
        // even across view model swaps.
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the first bind sets the progress
                // bar's visibility and attaches both click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks viewModel.loadingState dirty when it changes as a whole (field id 0).
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (loadingState) is observed. Any other slot, or a nested field id, returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            this.viewModel = (com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectViewModel) variable;
            synchronized(this) {
                // 0x2 hits mask 0x7, so loadingState is re-read from the new view model. It does
                // not hit 0x4, so the click listeners are left as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together means a change that arrives mid-bind is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelLoadingState = null;
        com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectViewModel viewModel = this.viewModel;
        boolean viewModelLoadingStateGetValue = false;

        // For example, a loadingState change sets 0x1. Since 0x1 & 0x7 is nonzero, the value is
        // re-read; since 0x1 & 0x4 is zero, the listeners are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Registering a null LiveData drops the observer of the previous view model's
                // loadingState.
                updateLiveDataRegistration(0, viewModelLoadingState);


                // A null or unset value unboxes to false, which hides the progress bar.
                if (viewModelLoadingState != null) {
                    // read safeUnbox(viewModel.loadingState.getValue())
                    viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox((Boolean) viewModelLoadingState.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls: 1 is the back button, 2 the close button
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Every click posts the same Unit value; only the Event wrapper is new each time.
        Unit unit = Unit.INSTANCE;
        // Id 1 takes the else branch, id 2 the inner branch, and any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectViewModel viewModel = this.viewModel;
                // With no view model set, the click is dropped and nothing is logged.
                if (viewModel != null) {
                    Timber.Forest.e("Torrinex Connect: Close");
                    // postValue hands the event to the main thread, so this works from any thread.
                    // Several posts made before delivery collapse to the last one.
                    viewModel.getCloseEvent().postValue(new Event<>(unit));
                }
            }
        } else {
            // localize variables for thread safety
            com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                Timber.Forest.e("Torrinex Connect: Back");
                viewModel.getGoBackEvent().postValue(new Event<>(unit));
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
