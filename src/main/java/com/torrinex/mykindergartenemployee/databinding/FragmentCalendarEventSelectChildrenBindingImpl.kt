/*
 * Binds a screen for picking children to a CalendarEventSelectChildrenViewModel. Four LiveData
 * values from the view model drive the empty text, the enabled state of the select button, the
 * child RecyclerView and the count label, and three click callbacks send user actions back. Each
 * change sets bits in dirtyFlags through onFieldChange, setVariable or invalidateAll.
 * executeBindings then takes and clears those bits under a lock and updates only the views whose
 * masks match. init creates the listeners before invalidateAll, so the first pass can attach them.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

/**
 * mapBindings fills the bindings array. Indices 1 to 5 become the base class's text and list
 * views, and index 0 is the root ConstraintLayout.
 */
class FragmentCalendarEventSelectChildrenBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentCalendarEventSelectChildrenBinding(component, view, bindings[1] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as RecyclerView, bindings[2] as TextView), OnClickListener.Listener {
    /**
     * Bits: 1 groupName, 2 atLeastOneSelected, 4 groupChildren, 8 allChildrenSelected, 16 view
     * model replaced, 32 full rebind. The initial -1 is replaced by 32 when init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L
    /**
     * Built in init with source ids 2, 3 and 1. executeBindings attaches them on the first full
     * rebind.
     */
    val selectListener: OnClickListener
    val selectAllListener: OnClickListener
    val cancelListener: OnClickListener

    constructor(
        component: DataBindingComponent?,
        view: View,
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null))

    /**
     * The source ids match init: 1 is cancel on titleText, 2 is select on subtitleText, 3 is
     * select-all on countText. Each branch does nothing while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                mViewModel?.let {
                    Timber.d("Participants: Cancel")
                    val savedChildren = it.savedChildren
                    // Cancel puts the savedChildren snapshot back into the participants manager,
                    // dropping edits made here. A null snapshot leaves the current list as it is.
                    if (savedChildren != null) {
                        it.participantsManager.children.value = savedChildren
                    }
                    it.childSelection.postValue(Event(Unit))
                }
            }
            2 -> {
                mViewModel?.let {
                    Timber.d("Participants: Select")
                    it.childSelection.postValue(Event(Unit))
                }
            }
            3 -> {
                mViewModel?.let {
                    it.loadChildNames()
                    // A null or false allChildrenSelected means this tap selects. True means it
                    // deselects, so selectedInUnit becomes false for every child whose unitId
                    // equals groupId.
                    val selectAll = it.allChildrenSelected.value == true
                    val participantsManager = it.participantsManager
                    val children = participantsManager.children
                    val currentChildren = participantsManager.children.value
                    currentChildren?.forEach { child ->
                        // 0: selection by unit, 1: selection by activity group
                        when (it.groupType.ordinal) {
                            0 -> if (child.unitId == it.groupId) {
                                child.selectedInUnit = !selectAll
                            }
                            // The group list goes through a set, so the id is not added twice.
                            // Example: [4] with groupId 7 and selectAll false becomes [4, 7]; with
                            // selectAll true, [4, 7] becomes [4].
                            1 -> if (child.activityGroupIds.contains(it.groupId)) {
                                val groupId = it.groupId
                                val currentSelection = child.selectedInActivityGroups.toMutableSet()
                                if (selectAll) currentSelection.remove(groupId)
                                else currentSelection.add(groupId)
                                child.selectedInActivityGroups = currentSelection.toList()
                            }
                        }
                    }
                    // The children were changed in place. Assigning the same list back notifies
                    // the observers of children again.
                    children.value = currentChildren
                    if (selectAll) Timber.d("Participants: Deselect All")
                    else Timber.d("Participants: Select All")
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var emptyMessage: String? = null
        val viewModel: CalendarEventSelectChildrenViewModel? = this.mViewModel
        var hasChildren = false
        var countLabel: String? = null
        var groupChildrenList: List<SelectChild>? = null
        var itemBinding: ItemBinding<in SelectChild>? = null
        var alphaForChild: Float = 0.0f
        var enableSelectButton = false

        // Each sub-mask joins bits 32 and 16 with one field bit, so a full invalidate or a new
        // view model re-reads all four values. Example: a groupChildren change sets 4. 4 and 52 is
        // nonzero, but 4 and 49 is zero, so emptyText is not touched.
        if ((dirtyFlags and 63L) != 0L) {
            if ((dirtyFlags and 49L) != 0L) {
                val groupName = viewModel?.groupName
                // The slot number given here is the localFieldId that onFieldChange later receives
                // for this LiveData.
                updateLiveDataRegistration(0, groupName)
                emptyMessage = groupName?.value
            }
            if ((dirtyFlags and 50L) != 0L) {
                val allChildrenEmpty = viewModel?.atLeastOneSelected
                updateLiveDataRegistration(1, allChildrenEmpty)
                enableSelectButton = ViewDataBinding.safeUnbox(allChildrenEmpty?.value)
            }
            if ((dirtyFlags and 52L) != 0L) {
                val groupChildren = viewModel?.groupChildren
                updateLiveDataRegistration(2, groupChildren)
                groupChildrenList = groupChildren?.value
                // A null list counts as empty. Then the count text is hidden and disabled and its
                // alpha is 0.5.
                hasChildren = (groupChildrenList?.size ?: 0) > 0
                if ((dirtyFlags and 52L) != 0L) {
                    dirtyFlags = if (hasChildren) dirtyFlags or 128L else dirtyFlags or 64L
                }
                alphaForChild = if (hasChildren) 1.0f else 0.5f
                itemBinding = viewModel?.itemBinding
            }
            if ((dirtyFlags and 56L) != 0L) {
                val allChildrenSelected = viewModel?.allChildrenSelected
                updateLiveDataRegistration(3, allChildrenSelected)
                val allChildrenSelected1 = ViewDataBinding.safeUnbox(allChildrenSelected?.value)
                if ((dirtyFlags and 56L) != 0L) {
                    dirtyFlags = if (allChildrenSelected1) dirtyFlags or 512L else dirtyFlags or 256L
                }
                // safeUnbox turns a null value into false, so the second string is used until
                // allChildrenSelected is true.
                countLabel = if (allChildrenSelected1) countText.getResources().getString(2132017296) else countText.getResources().getString(2132017309)
            }
        }
        // Bit 32 is set only by invalidateAll. Listeners and the divider decoration are set up
        // then, not when the view model changes.
        if ((dirtyFlags and 32L) != 0L) {
            titleText.setOnClickListener(cancelListener)
            subtitleText.setOnClickListener(selectListener)
            countText.setOnClickListener(selectAllListener)
            childList.addDividerDecoration(false)
        }
        if ((dirtyFlags and 50L) != 0L) {
            subtitleText.isEnabled = enableSelectButton
        }
        if ((dirtyFlags and 52L) != 0L) {
            setVisible(countText, hasChildren)
            countText.isEnabled = hasChildren
            // Without a view model, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(childList, itemBinding, groupChildrenList, null, null, null, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                countText.setAlpha(alphaForChild)
        }
        if ((dirtyFlags and 56L) != 0L) {
            TextViewBindingAdapter.setText(countText, countLabel)
        }
        if ((dirtyFlags and 49L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, emptyMessage)
        }
    }

    /**
     * @return True if this binding has pending data binding updates and thus the UI needs to be redrawn. False if it does not have any pending updates.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The value 32 replaces any pending bits. It is part of every mask, so the next pass refreshes
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * localFieldId is the registration slot from executeBindings. Returning true tells
     * ViewDataBinding to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, participantsManager: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelGroupName(participantsManager, fieldId)
            1 -> return onChangeViewModelAtLeastOneSelected(participantsManager, fieldId)
            2 -> return onChangeViewModelGroupChildren(participantsManager, fieldId)
            3 -> return onChangeViewModelAllChildrenSelected(participantsManager, fieldId)
        }
        return false
    }

    /**
     * The parameter named participantsManager carries the view model here. Other ids return false
     * and change nothing.
     */
    override fun setVariable(variableId: Int, participantsManager: Any?): Boolean {
        when (variableId) {
            // 9 is the id of the viewModel variable
            9 -> {
                this.mViewModel = participantsManager as CalendarEventSelectChildrenViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16
                }
                notifyPropertyChanged(9)
                requestRebind()
                return true
            }
        }
        return false
    }

    // Field id 0 stands for a change of the whole observed value
    private fun onChangeViewModelGroupName(participantsManager: Any?, fieldId: Int): Boolean {
        // Any other fieldId is ignored and returns false, so no rebind follows.
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        return true
    }

    private fun onChangeViewModelAtLeastOneSelected(participantsManager: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        return true
    }

    private fun onChangeViewModelGroupChildren(participantsManager: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        return true
    }

    private fun onChangeViewModelAllChildrenSelected(participantsManager: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        return true
    }

    /**
     * The tags are cleared so the views no longer carry layout tags, and setRootTag links this
     * binding to its root view.
     */
    init {
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.countText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.childList.setTag(null)
        this.emptyText.setTag(null)
        setRootTag(view)
        selectListener = OnClickListener(this, 2)
        selectAllListener = OnClickListener(this, 3)
        cancelListener = OnClickListener(this, 1)
        // This runs after the listeners exist, because the first pass it schedules attaches them.
        invalidateAll()
    }
}
