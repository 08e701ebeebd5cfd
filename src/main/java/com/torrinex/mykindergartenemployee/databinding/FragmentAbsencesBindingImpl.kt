package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsencesViewModel
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters

class FragmentAbsencesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAbsencesBinding(bindingComponent, root, bindings[1] as NoInternetView, bindings[4] as RecyclerView)
{
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    // dirty flag
    var mDirtyFlags = -1L

    // OnRefreshListenerImpl
    var refreshListener: OnRefreshListenerImpl? = null
    
    // views
    val groupEmpty: Group
    val swipeRefresh: SwipeRefreshLayout

    init {
        val iconView = bindings[5] as ImageView
        val infoCategory = bindings[7] as TextView
        val infoTitle = bindings[6] as TextView
        val rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        val group = bindings[2]
        groupEmpty = group as Group
        groupEmpty.setTag(null)

        val swipe = SwipeRefreshLayout::class.java.cast(bindings[3])
        swipeRefresh = swipe
        swipeRefresh.setTag(null)

        noInternetView.setTag(null)
        absencesList.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    // @generated
    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.infoTitle, 5)
            put(R.id.infoCategory, 6)
            put(R.id.infoIcon, 7)
        }
    }
    // @generated
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    // @generated
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // @generated
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // variable id of viewModel
        if (9 == variableId) {
                mViewModel = variable as AbsencesViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(9)
                requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    // @generated
    override fun onFieldChange(localFieldId: Int, viewModule: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPagedList(viewModule as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelLoading(viewModule as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelLoadingState(viewModule as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelInternetConnectionManager(viewModule as InternetConnectionManager?, fieldId)
            }
        }
        return false
    }
    // @generated
    private fun onChangeViewModelPagedList(viewModelPagedList: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // @generated
    private fun onChangeViewModelLoading(viewModelLoading: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // @generated
    private fun onChangeViewModelLoadingState(viewModelLoadingState: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    // @generated
    private fun onChangeViewModelInternetConnectionManager(viewModelInternetConnectionManager: InternetConnectionManager?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    // @generated
    override fun executeBindings() {
        var dirtyFlags:Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val viewModel: AbsencesViewModel? = this.mViewModel

        val listDirty = (dirtyFlags and 0x31L) != 0L
        // read viewModel.diff, viewModel.itemBinding, viewModel.pagedList and viewModel.adapter
        val viewModelDiff = if (listDirty) viewModel?.diff else null
        val viewModelItemBinding = if (listDirty) viewModel?.itemBinding else null
        val viewModelPagedList = if (listDirty) viewModel?.pagedList else null
        val viewModelAdapter = if (listDirty) viewModel?.adapter else null
        if (listDirty) {
            updateLiveDataRegistration(0, viewModelPagedList)
        }
        // read viewModel.pagedList.getValue()
        val dynamicList = viewModelPagedList?.value

        var viewModelLoadingGetValueBoolean = false
        if ((dirtyFlags and 0x32L) != 0L) {
                // read viewModel.showEmptyView
                val viewModelLoading = viewModel?.showEmptyView
                updateLiveDataRegistration(1, viewModelLoading)

                // read viewModel.showEmptyView.getValue() ? true
                viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading?.value)
        }

        var loadingStateGetValueBoolean = false
        if ((dirtyFlags and 0x34L) != 0L) {
                // read viewModel.loading
                val viewModelLoadingState = viewModel?.loading
                updateLiveDataRegistration(2, viewModelLoadingState)

                // read viewModel.loading.getValue() ? true
                loadingStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingState?.value)
        }

        var refreshListenerValue: OnRefreshListenerImpl? = null
        if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
            var listener = refreshListener
            if (listener == null) {
                listener = OnRefreshListenerImpl()
                refreshListener = listener
            }
            listener.value = viewModel
            refreshListenerValue = listener
        }

        var viewModelInternetConnectionManagerGetValueBoolean = false
        if ((dirtyFlags and 0x38L) != 0L) {
                // read viewModel.internetConnectionManager
                val viewModelInternetConnectionManager = viewModel?.internetConnectionManager
                updateLiveDataRegistration(3, viewModelInternetConnectionManager)

                // read viewModel.internetConnectionManager.getValue()
                val viewModelInternetConnectionManagerGetValue = viewModelInternetConnectionManager?.value

                // read !viewModel.internetConnectionManager.getValue().isConnected
                viewModelInternetConnectionManagerGetValueBoolean = !(viewModelInternetConnectionManagerGetValue?.connected ?: false)
        }

        if ((dirtyFlags and 0x32L) != 0L) {
            setVisible(this@FragmentAbsencesBindingImpl.groupEmpty, viewModelLoadingGetValueBoolean)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            this@FragmentAbsencesBindingImpl.swipeRefresh.setOnRefreshListener(refreshListenerValue)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            this@FragmentAbsencesBindingImpl.swipeRefresh.isRefreshing = loadingStateGetValueBoolean
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            setVisible(this@FragmentAbsencesBindingImpl.noInternetView, viewModelInternetConnectionManagerGetValueBoolean)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            PagedBindingRecyclerViewAdapters.setAdapter(this@FragmentAbsencesBindingImpl.absencesList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), dynamicList, viewModelAdapter, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelDiff))
        }
    }

    class OnRefreshListenerImpl : SwipeRefreshLayout.OnRefreshListener {
        var value: AbsencesViewModel? = null

        override fun onRefresh() {
            value?.refresh()
        }

    }
}
