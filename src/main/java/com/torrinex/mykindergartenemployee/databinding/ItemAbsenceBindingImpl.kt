/*
 * Binds one absence row, held in a SwipeLayout, to an AbsenceFullInfo and an AbsenceListener.
 * setVariable stores a value, sets its dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views those bits affect. The pencil
 * click, a click on rootLayout and the swipe reaching its clamp all go through the callback
 * methods. These read absence and listener when the event fires, so the listener objects only need
 * attaching on a full rebind.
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
 * mapBindings fills 14 slots from the inflated root. Slot 0 is the SwipeLayout, and each cast
 * hands one slot's view to the superclass. Slots 9 to 13 hold the id-only views from
 * sViewsWithIds.
 */
class ItemAbsenceBindingImpl @JvmOverloads constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any> = ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        (14),
        null,
        sViewsWithIds
    )
) : ItemAbsenceBinding(root
    , bindings[8] as ImageView
    , bindings[3] as TextView
    , bindings[2] as TextView
    , bindings[7] as TextView
    , bindings[6] as TextView
    , bindings[5] as TextView
    , bindings[4] as TextView
    , bindingComponent, bindings[0] as SwipeLayout
), OnClickListener.Listener, Function0.Listener {

    /**
     * Dirty bits are 0x1 for absence, 0x2 for listener and 0x4 for a full rebind. The field starts
     * with every bit set, but invalidateAll in init replaces it with 0x4.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Row container from slot 1. A click on it requests deletion of the absence.
     */
    val rootLayout: ConstraintLayout
    val clickListener3: OnClickListener
    val swipeCallback: Function0
    val clickListener2: OnClickListener
    /**
     * Any remaining dirty bit means executeBindings still has work to do.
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
     * This replaces the bits rather than adding to them. 0x4 alone is enough for a full pass,
     * because the data block tests 0x5 and the listener block tests 0x4.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, Obj: Any?, fieldId: Int): Boolean {
        return false
    }

    // variable 4: absence, variable 5: listener
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Ids other than 4 and 5 return false, meaning the variable is not part of this layout.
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
     * on rootLayout and requests deletion. Both read the current fields and do nothing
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
     * Fires when the swipe reaches its clamp. Like the pencil click, it selects the absence, and
     * it does nothing while either value is null.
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
        // The bits are copied and zeroed in one synchronized block. A setVariable that runs during
        // this pass therefore sets fresh bits and gets another pass instead of being lost.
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
        var isStartDateNotPast : Boolean = false
        var dateRangeDisplay : String? = null

        var pencilAlpha : Float = 0.0f

        // 0x5 means an absence change or a full rebind. A listener change alone skips this block,
        // because callbacks read the listener when fired. Example: after setVariable(5, l) the
        // flags are 0x2, and 0x2 and 0x5 is 0, so no view is touched.
        if ((dirtyFlags and 0x5L) != 0L) {
                var editableState : Boolean = false
                // With a null absence every value keeps its default. Texts are null, there is no
                // label, isEditable is false, swipe is disabled and the pencil sits at alpha 0.2.
                if (absence != null) {
                    editableState = absence.isEditableState
                    isEditable = absence.isEditable
                    isStartDateNotPast = absence.isStartDateNotPast
                    modifiedByString = absence.modifiedByDisplay
                    typeLabelRes = absence.typeLabelRes
                    dateRangeDisplay = absence.dateRange
                    createdDateString = absence.createdDateDisplay
                }
                if ((dirtyFlags and 0x5L) != 0L) {
                    dirtyFlags = dirtyFlags or if (editableState) 0x10L else 0x8L
                }

                // absence.isEditableState() ? 1.0f : 0.2f
                pencilAlpha = if (editableState) 1.0f else 0.2f
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            // Activated state and alpha are applied only on API level 11 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconImage.isActivated = isEditable
                this.iconImage.alpha = pencilAlpha
                this.dateText.isActivated = isEditable
                this.typeText.isActivated = isEditable
                this.durationText.isActivated = isEditable
                this.reasonText.isActivated = isEditable
                this.statusText.isActivated = isEditable
                this.commentText.isActivated = isEditable
            }
            TextViewBindingAdapter.setText(this.dateText, createdDateString)
            // A label id of 0 clears the text instead of being passed to setText(Int), which
            // cannot resolve 0 as a string resource.
            if (typeLabelRes != 0) this.typeText.setText(typeLabelRes) else this.typeText.text = null
            TextViewBindingAdapter.setText(this.durationText, modifiedByString)
            TextViewBindingAdapter.setText(this.statusText, dateRangeDisplay)
            // Swiping is allowed only while the absence's start date is not past.
            this.swipeLayout.setSwipeEnabled(isStartDateNotPast)
        }

        // Listeners are attached only on a full rebind. They read the current fields, so later
        // variable changes need no reattachment.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.iconImage.setOnClickListener(clickListener3)
            this.rootLayout.setOnClickListener(clickListener2)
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
         * Views that have an id but no binding expression go to slots 9 to 13, so mapBindings
         * still places them.
         */
        val sViewsWithIds: android.util.SparseIntArray
        init  {
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.child_content_barrier, 9)
            sViewsWithIds.put(R.id.absence_duration, 10)
            sViewsWithIds.put(R.id.absence_created, 11)
            sViewsWithIds.put(R.id.absence_create_barrier, 12)
            sViewsWithIds.put(R.id.absenceListHeader, 13)
        }
    }

    init {
        // Clears the tags that mapBindings used to locate each view.
        this.iconImage.tag = null
        this.dateText.tag = null
        this.typeText.tag = null
        this.rootLayout = bindings[1] as ConstraintLayout
        this.rootLayout.tag = null
        this.durationText.tag = null
        this.reasonText.tag = null
        this.statusText.tag = null
        this.commentText.tag = null
        this.swipeLayout.tag = null
        setRootTag(root)
        // The callbacks are created before invalidateAll, so the first executeBindings attaches
        // non-null objects. The numbers 3 and 2 are the source ids that _internalCallbackOnClick
        // switches on.
        clickListener3 = OnClickListener(this, 3)
        swipeCallback = Function0(this)
        clickListener2 = OnClickListener(this, 2)
        invalidateAll()
    }

}
