/*
 * Binds the sleep log screen's pull-to-refresh layout and paged RecyclerView to a
 * SleepLogViewModel. The loading-state LiveData drives the refresh spinner. The paged-list
 * LiveData feeds a paged adapter built from the view model's click handler and diff. A cached
 * OnRefreshListenerImpl forwards swipe gestures to refresh() on the view model. Change sources set
 * bits in mDirtyFlags (1 loading state, 2 paged list, 4 view model, 8 full refresh), and
 * executeBindings acts on those bits and then clears them.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogViewModel
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters

/**
 * The mapped array must hold the RecyclerView at index 2, which goes to the superclass. Indices 0
 * and 1 are read in init.
 */
class FragmentSleepLogBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSleepLogBinding(component, root, bindings[2] as RecyclerView) {

    /**
     * Created the first time it is needed and then kept, so each rebind only points it at the
     * current view model instead of allocating a new listener.
     */
    @JvmField
    var refreshListener: OnRefreshListenerImpl? = null

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first rebind. init then
     * narrows it to 8 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val swipeRefreshLayout: SwipeRefreshLayout

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 3, null, null)
    )

    /**
     * Once the views are held, their tags are reset to null. invalidateAll runs last, so the first
     * rebind treats every input as changed.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        swipeRefreshLayout = bindings[1] as SwipeRefreshLayout
        swipeRefreshLayout.tag = null
        recyclerView.tag = null

        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            // A non-null value of another type throws ClassCastException. Null is accepted, and
            // the next rebind then stops the spinner and removes the refresh listener.
            this.mViewModel = variable as SleepLogViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot 0 is the loading-state LiveData and slot 1 the paged-list LiveData, matching the
     * updateLiveDataRegistration calls. Only fieldId 0 marks either one dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelLoadingState(`object`, fieldId)
            1 -> return onChangeViewModelPagedList(`object`, fieldId)
        }
        return false
    }

    private fun onChangeViewModelLoadingState(
        viewModeLoadingState: Any?,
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

    private fun onChangeViewModelPagedList(
        viewModePagedList: Any?,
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

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var swipeRefreshLayoutIsRefreshing = false
        var viewModelRefreshListener: OnRefreshListenerImpl? = null
        var viewModelPagedListLiveDataGetValue: PagedList<*>? = null
        val viewModel = mViewModel

        if (dirtyFlags and 0xfL != 0L) {
            // 0xd = 1|4|8, so the spinner state is recomputed when the loading state, the view
            // model or everything changed.
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelLoadingState = viewModel?.loadingState

                updateLiveDataRegistration(0, viewModelLoadingState)

                // safeUnbox turns a null value into false, so the spinner stops when there is no
                // view model or no loading value yet.
                swipeRefreshLayoutIsRefreshing =
                    ViewDataBinding.safeUnbox(viewModelLoadingState?.value as Boolean?)
            }

            // 0xc = 4|8, so the listener depends only on which view model is bound. With a null
            // view model, viewModelRefreshListener stays null and the layout's listener is cleared
            // below.
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                // reuse the cached listener and point it at the current view model
                var listener = refreshListener
                if (listener == null) {
                    listener = OnRefreshListenerImpl()
                    refreshListener = listener
                }
                // value is assigned before the listener is ever handed to the layout, so onRefresh
                // never reads the lateinit field while it is unset.
                listener.value = viewModel
                viewModelRefreshListener = listener
            }

            if (dirtyFlags and 0xeL != 0L) {
                val viewModelPagedList = viewModel?.pagedList

                updateLiveDataRegistration(1, viewModelPagedList)

                viewModelPagedListLiveDataGetValue = viewModelPagedList?.value
            }
        }

        if (dirtyFlags and 0xcL != 0L)
            swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener)
        if (dirtyFlags and 0xdL != 0L)
            swipeRefreshLayout.isRefreshing = swipeRefreshLayoutIsRefreshing
        if (dirtyFlags and 0xeL != 0L)
            // The adapter is rebuilt from the current page list, an item binding made from
            // clickHandler, and a differ config made from diff. A null view model passes null into
            // each of these.
            PagedBindingRecyclerViewAdapters.setAdapter(
                recyclerView,
                BindingCollectionAdapters.toItemBinding(viewModel?.clickHandler),
                viewModelPagedListLiveDataGetValue,
                null,
                BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModel?.diff)
            )
    }

    /**
     * Forwards every swipe-to-refresh gesture to refresh() on the view model held in value.
     */
    class OnRefreshListenerImpl : SwipeRefreshLayout.OnRefreshListener {
        lateinit var value: SleepLogViewModel

        override fun onRefresh() {
            value.refresh()
        }
    }
}
