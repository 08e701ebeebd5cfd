/*
 * Keeps the daily-notes tab screen in step with its view model through a bitmask of pending
 * changes, which executeBindings reads and clears before touching any view. Bit 0x1 is set when
 * the watched connection LiveData reports a new value, 0x2 when a view model is assigned, and 0x4
 * by invalidateAll. Any of the three refreshes the no-internet view from the latest network state.
 * Only 0x4 turns off swipe input on the pager.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.network.util.NetworkState
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.DailyNotesTabsViewModel

class FragmentDailyNotesTabsBindingImpl(component: Any?, root: View, noInternetView: NoInternetView, tabLayout: TabLayout, viewPager: ViewPager2) : FragmentDailyNotesTabsBinding(component, root, noInternetView, tabLayout, viewPager) {
    /**
     * Pending-change bits. They are read and zeroed together under the object's lock, so a change
     * that lands while a rebind is running stays set for the next pass instead of being lost.
     */
    var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4 rather than adding it. The network section tests
            // mask 0x7, so this bit alone is enough to re-read the connection state as well as to
            // disable swiping.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Only field id 0, a new LiveData value, marks the connection bit. Any other id
                // leaves the flags alone and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 9 is the only variable id this binding accepts. Any other id leaves the state untouched
        // and returns false.
        if (9 == variableId) {
            this.mViewModel = variable as DailyNotesTabsViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel
        var iNotOnline = false
        // Mask 0x7 covers the connection, view-model and full-rebind bits, so any one of them
        // refreshes the no-internet view.
        val dirtyFlagsVariable1 = dirtyFlags and 0x7L
        if (dirtyFlagsVariable1 != 0L) {
            var viewModelLiveDataValue: NetworkState? = null
            var viewModelInternetConnectionManager: LiveData<*>? = null
            if (viewModel != null) {
                viewModelInternetConnectionManager = viewModel.internetConnectionManager
            }
            // Moves the slot-0 observer to the current view model's LiveData. When the view model
            // is null, the slot is registered with null.
            updateLiveDataRegistration(0, viewModelInternetConnectionManager)
            if (viewModelInternetConnectionManager != null) {
                viewModelLiveDataValue = viewModelInternetConnectionManager.value as NetworkState?
            }
            // A missing view model, LiveData or value counts as offline. For example, a null
            // NetworkState gives connected false, so iNotOnline is true and the no-internet view
            // is shown.
            iNotOnline = !(viewModelLiveDataValue?.connected ?: false)
        }
        if (dirtyFlagsVariable1 != 0L) {
            setVisible(noInternetView, iNotOnline)
        }
        if (dirtyFlags and 0x4L != 0L) {
            // swiping between tabs is disabled
            viewPager.isUserInputEnabled = false
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the pager's view id to binding index 3.
            sViewsWithIds.put(R.id.viewPager, 3)
        }
    }
}
