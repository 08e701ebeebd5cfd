/*
 * Binds a calendar screen to a CalendarViewModel. A work-progress panel (bar, label, icon, texts,
 * divider) is fed from the view model's work-progress LiveData, and a no-internet view from its
 * connection LiveData. Setting the view model through setVariable, or a change reported by either
 * LiveData through onFieldChange, sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the same lock and refreshes only the views those bits
 * cover. Both LiveData objects are registered again on every pass that reads them, so their later
 * changes keep flowing back into onFieldChange.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.BR;
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarViewModel;
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData;
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    /**
     * Maps three view resource ids to binding slots 10, 11 and 12.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131362826, 10);
        viewIdIndexes.put(2131362824, 11);
        viewIdIndexes.put(2131362169, 12);
    }

    // 0x1: progress data, 0x2: network state, 0x4: view model, 0x8: invalidate all
    public long dirtyFlags;

    /**
     * Only hands the views to the superclass; all values are applied later by executeBindings.
     */
    public FragmentCalendarBindingImpl(Object bindingComponent, View root, ProgressBar progressBar,
            FragmentContainerView fragmentContainerView, NoInternetView noInternetView, TextView titleView,
            View divider, ImageView iconView, Space spacer, TextView subtitleView, TextView progressTitleView,
            ConstraintLayout progressLayout) {
        super(bindingComponent, root, progressBar, fragmentContainerView, noInternetView, titleView, divider,
                iconView, spacer, subtitleView, progressTitleView, progressLayout);
    }

    /**
     * Replaces all pending bits with the invalidate-all bit 0x8. Both masks in executeBindings
     * (0xd and 0xe) include that bit, so the next pass refreshes every bound view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Routes a change from an observed LiveData by its registration slot: slot 0 is the
     * work-progress data and slot 1 the connection manager, matching the
     * updateLiveDataRegistration calls in executeBindings. Unknown slots return false and mark
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelProgressData((MutableLiveData<WorkProgressViewData>) object, fieldId);
        case 1 :
            return onChangeViewModelInternetConnectionManager((InternetConnectionManager) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressData(MutableLiveData<WorkProgressViewData> ViewModelProgressData, int fieldId) {
        // Only a whole-object change (BR._all) marks the progress bit; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInternetConnectionManager(InternetConnectionManager ViewModelInternetConnectionManager, int fieldId) {
        // As for progress data, only BR._all sets the network-state bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 9, the view model. It stores the view model, sets bit 0x4 so both
     * the progress views and the network view are recomputed, and requests a rebind; any other id
     * returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            viewModel = (CalendarViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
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
        // Copies and clears the flags under the lock, so a change recorded while this pass runs
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CalendarViewModel viewModel = this.viewModel;
        boolean hasParts = false;
        boolean progressVisible = false;
        boolean iconVisible = false;
        boolean noInternetVisible = false;
        int currentPart = 0;
        int parts = 0;
        Integer iconResource = null;
        String progressLabel = null;
        String title = null;
        String subtitle = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd covers progress data, view model or invalidate all. For example, if only
            // the connection changed (flags 0x2), 0x2 & 0xd is 0 and this block is skipped, while
            // 0x2 & 0xe is 2, so only the no-internet view is refreshed.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData progressData = null;
                if (viewModel != null) {
                    // read viewModel.workHelper.progressData
                    progressData = viewModel.getWorkProgress();
                }
                // Ties slot 0 to the current progress LiveData, which is null when there is no
                // view model, so its later updates arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, progressData);

                WorkProgressViewData progress = null;
                if (progressData != null) {
                    progress = (WorkProgressViewData) progressData.getValue();
                }

                WorkProgressViewState state = null;
                if (progress != null) {
                    state = progress.getState();
                    title = progress.getTitle();
                    iconResource = progress.getIconResource();
                    progressLabel = progress.getProgressLabel();
                    currentPart = progress.getCurrentPart();
                    parts = progress.getParts();
                    subtitle = progress.getSubtitle();
                }
                // With no progress value every field keeps its default: a null state hides the
                // divider and the panel, a null icon hides the icon and the spacer, and parts 0
                // makes hasParts false.
                progressVisible = state != null && state != WorkProgressViewState.NONE;
                iconVisible = iconResource != null;
                // For example, parts 4 and currentPart 1 give hasParts true and a bar at one of
                // four steps; parts 0 hides both the bar and its label.
                hasParts = parts > 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData networkStateData = null;
                if (viewModel != null) {
                    // read viewModel.internetConnectionManager
                    networkStateData = viewModel.getInternetConnectionManager();
                }
                // Slot 1 holds the connection LiveData, so network changes come back through
                // onFieldChange(1, ...).
                updateLiveDataRegistration(1, networkStateData);

                NetworkState networkState = null;
                if (networkStateData != null) {
                    networkState = (NetworkState) networkStateData.getValue();
                }

                boolean connected = false;
                if (networkState != null) {
                    connected = networkState.getConnected();
                }
                // A missing view model, LiveData or value leaves connected false, so the
                // no-internet view is shown until a connected state arrives.
                noInternetVisible = !connected;
            }
        }

        // Views are written only after all values are computed, and each group is written only
        // when its own bits are set.
        if ((dirtyFlags & 0xdL) != 0L) {
            GenericAdaptersKt.setVisible(progressBar, hasParts);
            // Sets the maximum before the progress, so the new part count is not clamped to the
            // old maximum.
            progressBar.setMax(parts);
            progressBar.setProgress(currentPart);
            GenericAdaptersKt.setVisible(titleView, hasParts);
            TextViewBindingAdapter.setText(titleView, progressLabel);
            GenericAdaptersKt.setVisible(divider, progressVisible);
            ImageViewAdaptersKt.setDrawableResource(iconView, iconResource);
            GenericAdaptersKt.setVisible(iconView, iconVisible);
            GenericAdaptersKt.setVisible(spacer, iconVisible);
            TextViewBindingAdapter.setText(emptyTitleView, subtitle);
            TextViewBindingAdapter.setText(emptyMessageView, title);
            GenericAdaptersKt.setVisible(rootLayout, progressVisible);
        }
        // Mask 0xe covers network state, view model or invalidate all.
        if ((dirtyFlags & 0xeL) != 0L) {
            GenericAdaptersKt.setVisible(noInternetView, noInternetVisible);
        }
    }
}
