/*
 * Keeps a language list screen in step with a LanguageViewModel. The ListView shows the view
 * model's languages through BindingCollectionAdapters and sends item clicks to onLanguageSelected.
 * The progress bar follows loadingState, and the no-internet view shows while the network value is
 * not connected. Each observed LiveData reports changes through onFieldChange, which sets one bit
 * in mDirtyFlags, and setVariable and invalidateAll set higher bits. executeBindings takes and
 * clears the bits under the object lock and refreshes only the views whose mask includes a set
 * bit.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.network.util.NetworkState
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView
import com.torrinex.mykindergartenemployee.ui.more.languages.LanguageViewModel
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FragmentLanguageBindingImpl(
    bindingComponent: Any?,
    root: View,
    listView: ListView,
    noInternetView: NoInternetView,
    progressBar: ProgressBar
) : FragmentLanguageBinding(bindingComponent, root, listView, noInternetView, progressBar) {

    /**
     * Pending-update bits: 0x1 loadingState, 0x2 connection value, 0x4 languages, 0x8 new view
     * model, 0x10 full refresh. Every read and write happens inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    override fun invalidateAll() {
        // 0x10 alone refreshes everything, because every mask tested in executeBindings includes
        // it.
        synchronized(this) { mDirtyFlags = 16L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Each localFieldId equals the id given to updateLiveDataRegistration for the same source: 0
     * loadingState, 1 connection, 2 languages. Any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLoadingState(obj as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelInternetConnectionManager(obj as InternetConnectionManager?, fieldId)
            2 -> onChangeViewModelLanguages(obj as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Here and in the two handlers below, only fieldId 0 sets the bit. Any other field id returns
     * false and schedules nothing.
     */
    private fun onChangeViewModelLoadingState(
        viewModelLoadingState: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelInternetConnectionManager(
        viewModelInternetConnectionManager: InternetConnectionManager?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLanguages(
        viewModelLanguages: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 9 is handled, and any other id returns false. Its bit 0x8 is in every mask,
     * so a new view model re-reads all three LiveData and the click callback.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            this.mViewModel = variable as LanguageViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing happen in one locked step, so bits set afterwards stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val viewModel = this.mViewModel
        var viewModelOnLanguageSelected: Function1<Int, Unit>? = null
        var viewModelLanguagesGetValue: List<LanguageType>? = null
        var viewModelItemBinding: ItemBinding<LanguageType>? = null

        var javaLangBooleanViewModelLoadingState = false
        var viewModelInternetConnectionManagerNotConnected = false

        // Example: a loadingState change sets only 0x1. That bit matches 0x19 but not 0x1c, 0x1a
        // or 0x18, so only the progress bar is updated, and the adapter and click listener are
        // left alone.
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x1cL != 0L) {
                var viewModelLanguages: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding
                    viewModelLanguages = viewModel.languages
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(2, viewModelLanguages)
                @Suppress("UNCHECKED_CAST")
                viewModelLanguagesGetValue = viewModelLanguages?.value as List<LanguageType>?
            }
            if (dirtyFlags and 0x19L != 0L) {
                var viewModelLoadingState: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState
                }
                updateLiveDataRegistration(0, viewModelLoadingState)
                // safeUnbox turns a missing value into false, so with no view model or no value
                // yet the progress bar is passed false.
                javaLangBooleanViewModelLoadingState =
                    ViewDataBinding.safeUnbox(viewModelLoadingState?.value as Boolean?)
            }
            if (dirtyFlags and 0x1aL != 0L) {
                var viewModelInternetConnectionManager: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelInternetConnectionManager = viewModel.internetConnectionManager
                }
                updateLiveDataRegistration(1, viewModelInternetConnectionManager)
                val networkState = viewModelInternetConnectionManager?.value as NetworkState?
                viewModelInternetConnectionManagerNotConnected = !(networkState?.connected ?: false)
            }
            if (dirtyFlags and 0x18L != 0L && viewModel != null) {
                viewModelOnLanguageSelected = viewModel.onLanguageSelected
            }
        }

        if (dirtyFlags and 0x18L != 0L) {
            // A null callback clears any earlier click listener.
            listView.setOnItemClickListener(viewModelOnLanguageSelected?.let { FunctionItemClickListener(it) })
        }

        if (dirtyFlags and 0x1cL != 0L) {
            BindingCollectionAdapters.setAdapter(listView, viewModelItemBinding, null, viewModelLanguagesGetValue, null, 0, null, null)
        }

        if (dirtyFlags and 0x1aL != 0L) {
            setVisible(noInternetView, viewModelInternetConnectionManagerNotConnected)
        }

        if (dirtyFlags and 0x19L != 0L) {
            setVisible(progressBar, javaLangBooleanViewModelLoadingState)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362418, 4)
        }
    }
}
