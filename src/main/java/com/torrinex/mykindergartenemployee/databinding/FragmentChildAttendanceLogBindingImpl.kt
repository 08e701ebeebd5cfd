/*
 * Binds the child attendance log screen to a ChildAttendanceLogViewModel using a dirty-bit scheme.
 * Four observed values map to bits 0x01–0x08, the view model to 0x10, and a full rebind to 0x20.
 * executeBindings clears the flags, reads only the dirty values, and then updates the empty group,
 * the swipe-refresh layout, the no-internet view and the paged list. One reusable
 * OnRefreshListenerImpl carries the current model, so pull-to-refresh invalidates that model's
 * paged data source. Three filter views are mapped by id but receive no bindings.
 */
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
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView
import com.torrinex.mykindergartenemployee.ui.child.attendance.ChildAttendanceLogViewModel
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters

class FragmentChildAttendanceLogBindingImpl private constructor(component: DataBindingComponent?, view: View, variables: Array<Any?>) :
    FragmentChildAttendanceLogBinding(component, view, variables[1] as NoInternetView, variables[4] as RecyclerView) {
    /**
     * Created on the first pass that has a model, then reused; only its value changes when the
     * model changes.
     */
    var refreshListener: OnRefreshListenerImpl? = null

    // One bit per observed field (0x01..0x08), 0x10 for the view model, 0x20 for a full rebind
    var dirtyFlags: Long = -1L
    val emptyGroup: Group
    val swipeRefresh: SwipeRefreshLayout

    /**
     * mapBindings collects 8 views, and sViewsWithIds supplies indices 5–7 for the filter views.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    /**
     * Slot n sets bit 1 shl n: slot 0 is isLoading (0x01) and slot 3 is the paged list (0x08).
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelIsLoading(obj as MutableLiveData<*>?, fieldId)
        1 -> onChangeViewModelLoadingState(obj as MutableLiveData<*>?, fieldId)
        2 -> onChangeViewModelConnectionManager(obj as InternetConnectionManager?, fieldId)
        3 -> onChangeViewModelPagedList(obj as LiveData<*>?, fieldId)
        else -> false
    }

    /**
     * Only id 9 is handled. Bit 0x10 is in every mask below, so a new model refreshes all views
     * and moves every observer registration to it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 9) return false
        mViewModel = variable as ChildAttendanceLogViewModel?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        requestRebind()
        return true
    }

    /**
     * Accepts only fieldId 0, a change of the whole value; other ids return false and request no
     * rebind.
     */
    private fun onChangeViewModelConnectionManager(data: InternetConnectionManager?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelIsLoading(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelLoadingState(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelPagedList(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        return true
    }

    override fun executeBindings() {
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = mViewModel
        var emptyVisible = false
        var refreshing = false
        var noInternetVisible = false
        var refreshListenerValue: OnRefreshListenerImpl? = null
        // emptyVisible is taken from isLoading; a null model or value gives false and hides the
        // group.
        if (mDirtyFlags and 0x31L != 0L) {
            val isLoading = model?.isLoading
            updateLiveDataRegistration(0, isLoading)
            emptyVisible = ViewDataBinding.safeUnbox(isLoading?.value)
        }
        if (mDirtyFlags and 0x32L != 0L) {
            val loadingState = model?.loadingState
            updateLiveDataRegistration(1, loadingState)
            refreshing = ViewDataBinding.safeUnbox(loadingState?.value)
        }
        val attendanceDirty = mDirtyFlags and 0x38L != 0L
        // The adapter's inputs are read only under mask 0x38, the same guard as setAdapter below.
        // attendanceLogAdapter becomes the item binding and diff becomes the differ config.
        val presenter = if (attendanceDirty && model != null) model.attendanceLogAdapter else null
        val itemView = if (attendanceDirty && model != null) model.diff else null
        val pagedList = if (attendanceDirty && model != null) model.pagedList else null
        // Re-registers slot 3 on the current paged-list LiveData, which is none when the model is
        // null.
        if (attendanceDirty) updateLiveDataRegistration(3, pagedList)
        val attendanceLog = pagedList?.value
        // When no model is bound, refreshListenerValue stays null, so the swipe layout's listener
        // is cleared below.
        if (mDirtyFlags and 0x30L != 0L && model != null) {
            var listener = refreshListener
            if (listener == null) {
                listener = OnRefreshListenerImpl()
                refreshListener = listener
            }
            listener.value = model
            refreshListenerValue = listener
        }
        if (mDirtyFlags and 0x34L != 0L) {
            val connectionManager = model?.connectionManager
            updateLiveDataRegistration(2, connectionManager)
            val state = connectionManager?.value
            // No model, no state, or connected false all show the no-internet view.
            noInternetVisible = !(state?.connected ?: false)
        }
        // batch finished
        if (mDirtyFlags and 0x31L != 0L) setVisible(this.emptyGroup, emptyVisible)
        if (mDirtyFlags and 0x30L != 0L) {
            this.swipeRefresh.setOnRefreshListener(refreshListenerValue)
        }
        // The spinner follows loadingState; null counts as not refreshing.
        if (mDirtyFlags and 0x32L != 0L) this.swipeRefresh.setRefreshing(refreshing)
        if (mDirtyFlags and 0x34L != 0L) setVisible(this.noInternetView, noInternetVisible)
        if (mDirtyFlags and 0x38L != 0L) {
            // Unlike the chat list, no adapter instance is passed here.
            PagedBindingRecyclerViewAdapters.setAdapter(
                this.recyclerView,
                BindingCollectionAdapters.toItemBinding(presenter),
                attendanceLog,
                null,
                BindingRecyclerViewAdapters.toAsyncDifferConfig(itemView)
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask, so this alone forces a complete pass.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * A nested, non-inner class, so it holds no reference to the binding, only the model in value.
     */
    class OnRefreshListenerImpl : SwipeRefreshLayout.OnRefreshListener {
        var value: ChildAttendanceLogViewModel? = null

        override fun onRefresh() {
            val model = value!!
            // postValue delivers false asynchronously, and once it arrives the empty group is
            // hidden.
            model.isLoading.postValue(false)
            val pagedList = model.pagedList
            val list = pagedList.value
            // Invalidating the current list's data source asks for the list to be reloaded. When
            // no list has loaded yet, the refresh only resets isLoading.
            if (list != null) {
                list.dataSource.invalidate()
            }
        }
    }

    /**
     * Maps layout ids of views that have no binding expressions to their index in the views array;
     * the indices must match the casts in init.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.filters_icon, 5)
            sViewsWithIds.put(R.id.filters_notification, 7)
            sViewsWithIds.put(R.id.filters_title, 6)
        }
    }

    init {
        val filtersIcon = variables[5] as ImageView
        val filtersNotification = variables[7] as TextView
        val filtersTitle = variables[6] as TextView
        (variables[0] as ConstraintLayout).tag = null
        this.emptyGroup = variables[2] as Group
        this.emptyGroup.tag = null
        this.swipeRefresh = variables[3] as SwipeRefreshLayout
        this.swipeRefresh.tag = null
        this.noInternetView.tag = null
        this.recyclerView.tag = null
        // Tags the root so the binding can be found from its view, then schedules the first full
        // pass.
        setRootTag(view)
        invalidateAll()
    }
}
