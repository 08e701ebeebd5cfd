/*
 * Binds an AbsenceFullInfo and an AbsenceListener to a swipeable absence layout. It shows the
 * created date, type label, modifier and date range, and also the start date in reasonText.
 * Setting a variable records a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock and refreshes only the views those bits cover. Clicks on statusIcon and
 * contentLayout and the swipe clamp reach the callback methods, which look up absence and listener
 * at event time.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.generated.callback.Function0
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.shared.databinding.setOnSwipeClampReached
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsenceListener
import ru.rambler.libs.swipe_layout.SwipeLayout

/**
 * mapBindings fills 16 slots. Slot 0 is a ConstraintLayout whose tag init clears, slot 2 is the
 * SwipeLayout and slot 3 is contentLayout. Slots 11 to 15 take the id-only views from
 * sViewsWithIds.
 */
class ItemAbsenceSectionBindingImpl @JvmOverloads constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any> = ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        (16),
        null,
        sViewsWithIds
    )
) : ItemAbsenceSectionBinding(bindingComponent, root
    , bindings[10] as ImageView
    , bindings[5] as TextView
    , bindings[4] as TextView
    , bindings[3] as ConstraintLayout
    , bindings[9] as TextView
    , bindings[8] as TextView
    , bindings[7] as TextView
    , bindings[6] as TextView
    , bindings[1] as TextView
    , bindings[2] as SwipeLayout
), OnClickListener.Listener, Function0.Listener {

    /**
     * Bits are 0x1 for absence, 0x2 for listener and 0x4 for a full rebind. invalidateAll in init
     * overwrites the initial all-ones value with 0x4.
     */
    var mDirtyFlags: Long = -1L
    val clickListener2: OnClickListener
    val clickListener3: OnClickListener
    val swipeCallback: Function0
    /**
     * True while any dirty bit still waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }
    /**
     * Sets exactly 0x4, which passes both the data block's 0x5 test and the listener block's 0x4
     * test.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Nothing observable is tracked, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, Obj: Any?, fieldId: Int): Boolean {
        return false
    }

    // variable 4: absence, variable 5: listener
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Only ids 4 and 5 are accepted. Each stores the value, marks its bit and notifies
        // observers of the binding before requesting a rebind.
        when(variableId) {
            4 -> {
                this.absence = variable as AbsenceFullInfo?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            5 -> {
                this.listener = variable as AbsenceListener?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(5)
                requestRebind()
                return true
            }
        }
        return false
    }
    /**
     * Source 3 is clickListener3 on the pencil and selects the absence. Source 2 is clickListener2
     * on contentLayout and requests deletion. Both read the current fields and do nothing
     * without a listener or an absence.
     */
    override fun _internalCallbackOnClick(sourceId: Int)  {
        when(sourceId) {
            3 -> {
                val absence = this.absence
                val listenerJavaLangObjectNull = this.listener
                if (listenerJavaLangObjectNull != null && absence != null) {
                    listenerJavaLangObjectNull.onAbsenceSelected(absence)
                }
            }
            2 -> {
                val absence = this.absence
                val listenerJavaLangObjectNull = this.listener
                if (listenerJavaLangObjectNull != null && absence != null) {
                    listenerJavaLangObjectNull.onAbsenceDeleteRequested(absence)
                }
            }
        }
    }
    /**
     * Invoked when the swipe reaches its clamp. It selects the absence, the same as the statusIcon
     * click, and only when both values are non-null.
     */
    override fun _internalCallbackInvoke() {
        val absence = this.absence
        val listenerJavaLangObjectNull = this.listener
        if (listenerJavaLangObjectNull != null && absence != null) {
            listenerJavaLangObjectNull.onAbsenceSelected(absence)
        }
    }

    /**
     * Executes the data binding.
     */
    override fun executeBindings() {
        // The flags are read and reset atomically, so a variable set while this pass runs marks
        // new bits and triggers another pass.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val absence = this.absence

        var createdDateString : String? = null
        var typeLabelRes : Int = 0
        var modifiedByString : String? = null
        var isEditable : Boolean = false
        var startString : String? = null
        var isStartDateNotPast : Boolean = false
        var dateRangeDisplay : String? = null

        var pencilAlpha : Float = 0.0f

        // Example: setVariable(4, a) then setVariable(5, l) leaves 0x3. 0x3 and 0x5 is 0x1, so
        // this block runs once for both changes. A listener-only change (0x2) skips it.
        if ((dirtyFlags and 0x5L) != 0L) {
                var editableState : Boolean = false
                // A null absence leaves every value at its default. No text, no label, not
                // activated, alpha 0.2 and swiping disabled.
                if (absence != null) {
                    editableState = absence.isEditableState
                    isEditable = absence.isEditable
                    isStartDateNotPast = absence.isStartDateNotPast
                    modifiedByString = absence.modifiedByDisplay
                    typeLabelRes = absence.typeLabelRes
                    dateRangeDisplay = absence.dateRange
                    startString = absence.startDateDisplay
                    createdDateString = absence.createdDateDisplay
                }
                if ((dirtyFlags and 0x5L) != 0L) {
                    dirtyFlags = dirtyFlags or if (editableState) 0x10L else 0x8L
                }

                // absence.isEditableState() ? 1.0f : 0.2f
                pencilAlpha = if (editableState) 1.0f else 0.2f
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            // Activated state and the statusIcon alpha are set only on API level 11 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.statusIcon.isActivated = isEditable
                this.statusIcon.alpha = pencilAlpha
                this.titleText.isActivated = isEditable
                this.subtitleText.isActivated = isEditable
                this.dateText.isActivated = isEditable
                // timeText only follows the activated state. This binding sets no text on it.
                this.timeText.isActivated = isEditable
                this.durationText.isActivated = isEditable
                this.typeText.isActivated = isEditable
            }
            TextViewBindingAdapter.setText(this.titleText, createdDateString)
            // A zero label id clears subtitleText rather than being passed to setText(Int) as a
            // resource.
            if (typeLabelRes != 0) this.subtitleText.setText(typeLabelRes) else TextViewBindingAdapter.setText(this.subtitleText, null)
            TextViewBindingAdapter.setText(this.dateText, modifiedByString)
            TextViewBindingAdapter.setText(this.durationText, dateRangeDisplay)
            // reasonText shows the absence's start date display string.
            TextViewBindingAdapter.setText(this.reasonText, startString)
            // Swipe stays enabled only while the start date is not past.
            this.swipeLayout.setSwipeEnabled(isStartDateNotPast)
        }

        // Attached only on a full rebind. The callbacks read current values themselves, so absence
        // or listener changes need no reattachment.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.statusIcon.setOnClickListener(clickListener3)
            this.contentLayout.setOnClickListener(clickListener2)
            this.swipeLayout.setOnSwipeClampReached(swipeCallback)
        }

    }

    /* flag mapping
        flag 0 (0x1L): absence
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): absence.isEditableState() ? 1.0f : 0.2f == false
        flag 4 (0x10L): absence.isEditableState() ? 1.0f : 0.2f == true
    flag mapping end*/

    companion object {
        /**
         * Views with ids but no bound expressions are placed in slots 11 to 15 so mapBindings can
         * still find them.
         */
        val sViewsWithIds: android.util.SparseIntArray
        init  {
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.child_content_barrier, 11)
            sViewsWithIds.put(R.id.absence_duration, 12)
            sViewsWithIds.put(R.id.absence_created, 13)
            sViewsWithIds.put(R.id.absence_create_barrier, 14)
            sViewsWithIds.put(R.id.absenceListHeader, 15)
        }
    }

    init {
        // Clears the tags used while mapping the views to slots.
        this.statusIcon.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.contentLayout.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.dateText.tag = null
        this.timeText.tag = null
        this.durationText.tag = null
        this.typeText.tag = null
        this.reasonText.tag = null
        this.swipeLayout.tag = null
        setRootTag(root)
        // All three callbacks exist before invalidateAll schedules the first pass, which attaches
        // them. Source ids 2 and 3 select the branch in _internalCallbackOnClick.
        clickListener2 = OnClickListener(this, 2)
        clickListener3 = OnClickListener(this, 3)
        swipeCallback = Function0(this)
        invalidateAll()
    }

}
