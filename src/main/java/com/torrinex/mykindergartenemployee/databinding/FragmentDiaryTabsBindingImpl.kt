/*
 * Binds the diary tab screen to DiaryTabsViewModel through eleven dirty bits. Nine LiveData slots
 * own bits 0x1 to 0x100, assigning a view model adds 0x200, and invalidateAll sets 0x400.
 * executeBindings snapshots and clears the bits and re-reads each LiveData whose section mask is
 * dirty. Every section mask includes 0x200 and 0x400, so either of those bits refreshes
 * everything. The values then drive a progress bar (maximum from errorLiveData, progress from
 * navigationLiveData), three texts, an image chosen by selected tab index, and the visibility of
 * the loading layout and the no-internet view.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torrinex.mykindergartenemployee.network.util.NetworkState
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView
import com.torrinex.mykindergartenemployee.ui.diary.tabs.DiaryTabsViewModel

class FragmentDiaryTabsBindingImpl(root: View, imageView: ImageView, progressBar: ProgressBar, space: Space, firstTextView: TextView, secondTextView: TextView, thirdTextView: TextView, constraintLayout: ConstraintLayout, viewPager: ViewPager2, tabLayout: TabLayout, noInternetView: NoInternetView, component: Any?) : FragmentDiaryTabsBinding(root, imageView, progressBar, space, firstTextView, secondTextView, thirdTextView, constraintLayout, viewPager, tabLayout, noInternetView, component) {

    /**
     * Pending-change bits. They are swapped to zero under the object's lock at the start of each
     * executeBindings pass.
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
            // Replaces any pending bits with 0x400. Every section mask from 0x601 to 0x700
            // contains this bit, so one call re-reads every LiveData and also disables swiping.
            dirtyFlags = 0x400L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot n sets bit 1 shl n, following the registration order in executeBindings. The
            // slots are: 0 navigationLiveData, 1 connectionAvailable, 2 draftsLiveData, 3
            // selectedTabIndex, 4 internetConnectionManager, 5 errorLiveData, 6 isLoading, 7
            // postsLiveData, 8 publishedCount. Only field id 0 marks a change.
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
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
        // 9 is the only variable id this binding accepts. Any other id returns false without
        // changing the flags.
        if (9 == variableId) {
            this.mViewModel = variable as DiaryTabsViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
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
        var viewModelPublishedCountValue: String? = null
        var viewModelNavigationLiveDataValue = 0
        var viewModelConnectionAvailableValue = false
        var viewModelDraftsLiveDataValue: String? = null
        var viewModelSelectedTabIndexValue: Int? = null
        var hasSelectedTabIndex = false
        var notConnected = false
        var viewModelErrorLiveDataValue = 0
        var viewModelIsLoadingValue = false
        var viewModelPostsLiveDataValue: String? = null
        // 0x7ff covers all eleven bits. Each section below tests its own slot bit plus 0x600, for
        // example 0x601 for navigation.
        if (dirtyFlags and 0x7ffL != 0L) {
            if (dirtyFlags and 0x601L != 0L) {
                var viewModelNavigationLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelNavigationLiveData = viewModel.navigationLiveData
                }
                // Each updateLiveDataRegistration moves that slot's observer to the current view
                // model's LiveData, or to null when there is no view model.
                updateLiveDataRegistration(0, viewModelNavigationLiveData)
                // A null navigation value unboxes to 0, so the progress shows 0.
                viewModelNavigationLiveDataValue = ViewDataBinding.safeUnbox(if (viewModelNavigationLiveData != null) viewModelNavigationLiveData.value as Int? else null)
            }
            if (dirtyFlags and 0x602L != 0L) {
                var viewModelConnectionAvailableLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelConnectionAvailableLiveData = viewModel.connectionAvailable
                }
                updateLiveDataRegistration(1, viewModelConnectionAvailableLiveData)
                viewModelConnectionAvailableValue = ViewDataBinding.safeUnbox(if (viewModelConnectionAvailableLiveData != null) viewModelConnectionAvailableLiveData.value as Boolean? else null)
            }
            if (dirtyFlags and 0x604L != 0L) {
                var viewModelDraftsLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelDraftsLiveData = viewModel.draftsLiveData
                }
                updateLiveDataRegistration(2, viewModelDraftsLiveData)
                if (viewModelDraftsLiveData != null) {
                    viewModelDraftsLiveDataValue = viewModelDraftsLiveData.value as String?
                }
            }
            if (dirtyFlags and 0x608L != 0L) {
                var viewModelSelectedTabIndex: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelSelectedTabIndex = viewModel.selectedTabIndex
                }
                updateLiveDataRegistration(3, viewModelSelectedTabIndex)
                if (viewModelSelectedTabIndex != null) {
                    viewModelSelectedTabIndexValue = viewModelSelectedTabIndex.value as Int?
                }
                // safeUnbox turns null into 0, so only an explicit -1 counts as no selection. With
                // 2 or null the image and spacer are shown. With -1 both are hidden.
                hasSelectedTabIndex = ViewDataBinding.safeUnbox(viewModelSelectedTabIndexValue) != -1
            }
            if (dirtyFlags and 0x610L != 0L) {
                var viewModelInternetConnectionManager: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelInternetConnectionManager = viewModel.internetConnectionManager
                }
                updateLiveDataRegistration(4, viewModelInternetConnectionManager)
                var viewModelInternetConnectionManagerValue: NetworkState? = null
                if (viewModelInternetConnectionManager != null) {
                    viewModelInternetConnectionManagerValue = viewModelInternetConnectionManager.value as NetworkState?
                }
                // A missing NetworkState counts as offline, which shows the no-internet view.
                notConnected = !(viewModelInternetConnectionManagerValue?.connected ?: false)
            }
            if (dirtyFlags and 0x620L != 0L) {
                var viewModelErrorLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelErrorLiveData = viewModel.errorLiveData
                }
                updateLiveDataRegistration(5, viewModelErrorLiveData)
                viewModelErrorLiveDataValue = ViewDataBinding.safeUnbox(if (viewModelErrorLiveData != null) viewModelErrorLiveData.value as Int? else null)
            }
            if (dirtyFlags and 0x640L != 0L) {
                var viewModelIsLoadingLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelIsLoadingLiveData = viewModel.isLoading
                }
                updateLiveDataRegistration(6, viewModelIsLoadingLiveData)
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(if (viewModelIsLoadingLiveData != null) viewModelIsLoadingLiveData.value as Boolean? else null)
            }
            if (dirtyFlags and 0x680L != 0L) {
                var viewModelPostsLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelPostsLiveData = viewModel.postsLiveData
                }
                updateLiveDataRegistration(7, viewModelPostsLiveData)
                if (viewModelPostsLiveData != null) {
                    viewModelPostsLiveDataValue = viewModelPostsLiveData.value as String?
                }
            }
            if (dirtyFlags and 0x700L != 0L) {
                var viewModelPublishedCount: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelPublishedCount = viewModel.publishedCount
                }
                updateLiveDataRegistration(8, viewModelPublishedCount)
                if (viewModelPublishedCount != null) {
                    viewModelPublishedCountValue = viewModelPublishedCount.value as String?
                }
            }
        }
        if (dirtyFlags and 0x602L != 0L) {
            // The progress bar and the second text share one visibility, taken from
            // connectionAvailable. A null value hides both.
            setVisible(progressBar, viewModelConnectionAvailableValue)
            setVisible(secondText, viewModelConnectionAvailableValue)
        }
        if (dirtyFlags and 0x620L != 0L) {
            // The maximum is applied before the progress. ProgressBar clamps progress to its
            // current maximum, so this order stops a new, higher progress from being cut down by
            // the old maximum.
            progressBar.max = viewModelErrorLiveDataValue
        }
        if (dirtyFlags and 0x601L != 0L) {
            // The navigation value, with null read as 0, becomes the bar's progress.
            progressBar.progress = viewModelNavigationLiveDataValue
        }
        if (dirtyFlags and 0x640L != 0L) {
            // rootLayout is shown only while isLoading is true; null counts as false.
            setVisible(rootLayout, viewModelIsLoadingValue)
        }
        // 0x400 is set only by invalidateAll, so the pager setting is applied again only after a
        // full invalidation.
        if (dirtyFlags and 0x400L != 0L) {
            // swiping between tabs is disabled
            viewPager.isUserInputEnabled = false
        }
        if (dirtyFlags and 0x610L != 0L) {
            // The no-internet view is shown whenever the connection is not known to be up.
            setVisible(noInternetView, notConnected)
        }
        if (dirtyFlags and 0x680L != 0L) {
            // secondText shows the posts text, or null when there is no value.
            TextViewBindingAdapter.setText(secondText, viewModelPostsLiveDataValue)
        }
        if (dirtyFlags and 0x608L != 0L) {
            // The image resource and both visibility changes are driven by the selected tab index.
            // The image receives the raw nullable index, not the unboxed one.
            imageView.setDrawableResource(viewModelSelectedTabIndexValue)
            setVisible(imageView, hasSelectedTabIndex)
            setVisible(spacer, hasSelectedTabIndex)
        }
        if (dirtyFlags and 0x604L != 0L) {
            // The drafts text goes to textView, and the published count goes to thirdText below.
            TextViewBindingAdapter.setText(textView, viewModelDraftsLiveDataValue)
        }
        if (dirtyFlags and 0x700L != 0L) {
            TextViewBindingAdapter.setText(thirdText, viewModelPublishedCountValue)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps three layout view ids to binding indices 10, 11 and 12.
            sViewsWithIds.put(2131362260, 10)
            sViewsWithIds.put(2131362826, 11)
            sViewsWithIds.put(2131362824, 12)
        }
    }
}
