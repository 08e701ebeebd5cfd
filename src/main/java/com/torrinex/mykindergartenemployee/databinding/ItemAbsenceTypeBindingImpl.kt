/*
 * Binds one SelectAbsenceType option in an absence-type list. The label shows the type's string
 * resource, is bold and selected when the option is selected, and is dimmed to half alpha when
 * disabled. The container gets the background its background type names. A click on the label goes
 * through one OnClickListener to _internalCallbackOnClick, which passes the option's AbsenceType
 * to the ManageAbsenceListener. Variables set dirty bits that executeBindings consumes, and 0x4
 * forces a full pass.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.model.type.getLabelRes
import com.torrinex.mykindergartenemployee.ui.child.absences.ManageAbsenceListener
import com.torrinex.mykindergartenemployee.ui.child.absences.models.SelectAbsenceType

/**
 * Three slots, holding container, labelView and mboundView2. No view is mapped by id only, so the
 * id table is null.
 */
class ItemAbsenceTypeBindingImpl @JvmOverloads constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any> = ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        (3),
        null,
        null
    )
) : ItemAbsenceTypeBinding(bindingComponent, root, 0
), OnClickListener.Listener {

    /**
     * Bits are 0x1 for item, 0x2 for listener and 0x4 for a full pass. invalidateAll in init
     * replaces the initial all-ones value.
     */
    var mDirtyFlags: Long = -1L
    val container: LinearLayout
    val labelView: TextView
    val mboundView2: View
    val clickListener: OnClickListener
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }
    override fun invalidateAll(): Unit {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, Obj: Any, fieldId: Int): Boolean {
        return false
    }

    // variable 4: item, variable 5: listener
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Id 4 is the item and id 5 the listener. Any other id returns false.
        when(variableId) {
            4 -> {
                absenceType = variable as SelectAbsenceType?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            5 -> {
                absenceListener = variable as ManageAbsenceListener?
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
    override fun _internalCallbackOnClick(sourceId: Int)  {
        // Both values are read at click time, and nothing happens unless both are non-null. The
        // callback itself does not check item.enabled.
        val type = absenceType
        val listenerType = absenceListener
        // type != null
        val javaLangObjectNullAbsenceType = type != null
        // listener != null
        val javaLangObjectNullListener = listenerType != null
        if (javaLangObjectNullListener) {
            if (javaLangObjectNullAbsenceType) {
                listenerType!!.onAbsenceTypeSelected(type!!.absenceType)
            }
        }
    }

    /**
     * Executes the data binding.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val item = absenceType

        // typeface style of the label: 1 (bold) when selected, else 0
        var labelTypefaceStyle : Int = 0
        var itemAbsenceTypeEnabled : Boolean = false
        var itemAbsenceTypeBackgroundType : ItemBackgroundType? = null
        var labelViewAlpha : Float = 0.0f
        var labelRes : Int = 0
        var isBottom : Int = 0

        // Runs for an item change or a full pass. A listener change alone (0x2) leaves the views
        // as they are.
        if ((dirtyFlags and 0x5L) != 0L) {
                var itemAbsenceType : AbsenceType? = null
                var itemSelected : Int = 0
                // With a null item the row is treated as disabled: alpha 0.5, normal weight and
                // not selected.
                if (item != null) {
                    itemAbsenceTypeEnabled = item.enabled
                    itemAbsenceTypeBackgroundType = item.backgroundType
                    itemAbsenceType = item.absenceType
                    itemSelected = if (item.selected) 1 else 0
                }
                if ((dirtyFlags and 0x5L) != 0L) {
                    dirtyFlags = dirtyFlags or if (itemAbsenceTypeEnabled) 0x10L else 0x8L
                }
                labelViewAlpha = if (itemAbsenceTypeEnabled) 1.0f else 0.5f
                // Only a BOTTOM background type makes isBottom 1, and setGone then receives true
                // for mboundView2.
                if (itemAbsenceTypeBackgroundType == ItemBackgroundType.BOTTOM) {
                    isBottom = 1
                }
                labelRes = itemAbsenceType?.getLabelRes() ?: 0
                // 1 and 0 are Typeface.BOLD and Typeface.NORMAL. Example: selected true and
                // enabled false give style 1, isSelected true and alpha 0.5.
                labelTypefaceStyle = itemSelected
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            // A null background type skips setItemBackground, leaving the container's previous
            // background.
            itemAbsenceTypeBackgroundType?.let { this.container.setItemBackground(it) }
            this.labelView.setTypeface(null, labelTypefaceStyle)
            this.labelView.isEnabled = itemAbsenceTypeEnabled
            this.labelView.isSelected = labelTypefaceStyle != 0
            this.labelView.setText(labelRes)
            setGone(this.mboundView2, isBottom != 0)
            // Alpha is applied only on API level 11 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.labelView.alpha = labelViewAlpha
            }
        }
        // The click listener is attached once per full pass. It reads item and listener when
        // clicked, so their changes need no reattachment.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.labelView.setOnClickListener(clickListener)
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.enabled ? 1.0f : 0.5f == false
        flag 4 (0x10L): item.enabled ? 1.0f : 0.5f == true
    flag mapping end*/

    init {
        this.container = bindings[0] as LinearLayout
        this.container.tag = null
        this.labelView = bindings[1] as TextView
        this.labelView.tag = null
        this.mboundView2 = bindings[2] as View
        this.mboundView2.tag = null
        setRootTag(root)
        // Source id 1 is the only one this binding creates, which is why _internalCallbackOnClick ignores
        // sourceId.
        clickListener = OnClickListener(this, 1)
        // Called after clickListener is assigned, so the first pass attaches a non-null listener.
        invalidateAll()
    }

}
