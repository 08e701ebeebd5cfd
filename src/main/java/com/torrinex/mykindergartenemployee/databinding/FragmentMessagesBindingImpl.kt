/*
 * Keeps the messages screen's views in step with a MessagesViewModel. setVariable and the two
 * LiveData change handlers each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits under the object lock, then refreshes only the views whose
 * inputs changed. The work progress LiveData drives the progress panel (bar, icon, texts,
 * container), and the connection LiveData drives the no-internet view. Bit 1 means work progress
 * changed, 2 the connection state, 4 the view model and 8 a full refresh.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.network.util.NetworkState
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView
import com.torrinex.mykindergartenemployee.ui.messages.MessagesViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState

class FragmentMessagesBindingImpl(
    root: View,
    images: ImageView,
    progressBar: ProgressBar,
    spacer: Space,
    firstText: TextView,
    secondText: TextView,
    titleText: TextView,
    container: ConstraintLayout,
    viewPager: ViewPager2,
    tabs: TabLayout,
    noInternetView: NoInternetView,
    bindableProperty: Any?
) : FragmentMessagesBinding(
    root,
    images,
    progressBar,
    spacer,
    firstText,
    secondText,
    titleText,
    container,
    viewPager,
    tabs,
    noInternetView,
    bindableProperty
) {
    /**
     * Pending change bits. They are read and written only inside synchronized(this), and
     * executeBindings resets them to 0 after copying them.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with 8. Because 8 is part of every mask tested in
            // executeBindings (0xd, 0xe, 0xf and 8 itself), this one bit makes all views refresh.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            // A non-null value that is not a MessagesViewModel throws ClassCastException here.
            // Null is accepted, and the next rebind then clears the texts and hides the progress
            // panel.
            this.viewModel = variable as MessagesViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for work progress and 1 for
     * the connection LiveData. Any other slot reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelWorkProgress(`object`, fieldId)
            1 -> return onChangeViewModelInternetConnectionManager(`object`, fieldId)
        }
        return false
    }

    private fun onChangeViewModelWorkProgress(
        viewModeWorkProgress: Any?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, the LiveData value itself, counts as a change. Returning true tells the
        // caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelInternetConnectionManager(
        viewModelInternetConnectionManager: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a change that arrives during
            // the rest of this method sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var iconResource: Int? = null
        var subtitle: String? = null
        var total = 0
        var currentPart = 0
        var title: String? = null
        var progressLabel: String? = null
        var progressViewHasData = false
        var hasIcon = false
        var progressVisible = false
        var notConnected = false
        val viewModel = viewModel
        // Inside this block, 0xd (1|4|8) recomputes work progress and 0xe (2|4|8) recomputes the
        // connection state, so a change to one LiveData leaves the other one's views untouched.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelWorkProgress: LiveData<*>? =
                    if (viewModel != null) viewModel.dataNavigationDelegate.workProgress else null
                // Registers the observer in slot 0 so that later value changes come back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelWorkProgress)
                val workProgressViewData = viewModelWorkProgress?.value as WorkProgressViewData?
                val viewModelWorkProgressGetValueState: WorkProgressViewState?
                if (workProgressViewData != null) {
                    title = workProgressViewData.title
                    total = workProgressViewData.parts
                    iconResource = workProgressViewData.iconResource
                    currentPart = workProgressViewData.currentPart
                    progressLabel = workProgressViewData.progressLabel
                    subtitle = workProgressViewData.subtitle
                    viewModelWorkProgressGetValueState = workProgressViewData.state
                } else {
                    viewModelWorkProgressGetValueState = null
                }
                // Worked example: parts = 5 and currentPart = 2 give a visible bar with max 5 and
                // progress 2. parts = 0, or no data at all, leaves total at 0 and hides the bar
                // and the progress label.
                progressViewHasData = total > 0
                hasIcon = iconResource != null
                // With no view model or no data the state is null and the container stays hidden.
                progressVisible = viewModelWorkProgressGetValueState != null && viewModelWorkProgressGetValueState != WorkProgressViewState.NONE
            }
            if (dirtyFlags and 0xeL != 0L) {
                val internetConnectionManager =
                    if (viewModel != null) viewModel.internetConnectionManager else null
                updateLiveDataRegistration(1, internetConnectionManager)
                // A missing NetworkState counts as offline: null → false → notConnected = true.
                // The no-internet view therefore shows until a state with connected = true
                // arrives.
                val networkState = internetConnectionManager?.value as NetworkState?
                notConnected = !(networkState?.connected ?: false)
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            setVisible(progressBar, progressViewHasData)
            // ProgressBar clamps progress to max, so max is set first. For example, with old max
            // 2, setting progress 4 before max 5 would leave the bar at 2.
            progressBar.max = total
            progressBar.progress = currentPart
            setVisible(container, progressVisible)
            setVisible(titleText, progressViewHasData)
            TextViewBindingAdapter.setText(titleText, progressLabel)
            imageView.setDrawableResource(iconResource)
            setVisible(imageView, hasIcon)
            // The spacer follows the icon's visibility, so the gap disappears along with a missing
            // icon.
            setVisible(spacer, hasIcon)
            TextViewBindingAdapter.setText(firstText, subtitle)
            TextViewBindingAdapter.setText(secondText, title)
        }
        if (dirtyFlags and 8L != 0L) {
            // Bit 8 is set only by invalidateAll, so user swiping on the pager is turned off on
            // every full refresh and is never turned back on here.
            viewPager.isUserInputEnabled = false
        }
        if (dirtyFlags and 0xeL != 0L) {
            setVisible(noInternetView, notConnected)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.container_tabs, 10);
        put(R.id.spacer_loading_begin, 11);
        put(R.id.spacer_loading_end, 12);
        }
    }
}
