/*
 * Binds a Municipality and a SelectMunicipalityListener into one TextView row. The municipality
 * drives the name text, bold style and selected state, and a tap reports the municipality to the
 * listener. setVariable ORs in bit 1 or 2 and requests a rebind, and invalidateAll sets bit 4.
 * executeBindings clears the bits under the instance lock before applying the ones it recognises.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.ui.login.selectmunicipality.SelectMunicipalityListener

class ItemSelectMunicipalityBindingImpl(component: DataBindingComponent?, root: View) : ItemSelectMunicipalityBinding(component, root, 0), OnClickListener.Listener {
    
    @JvmField
    val clickListener: OnClickListener
    /**
     * Begins as -1, so every bit is set until init's invalidateAll replaces the value with 4.
     */
    @JvmField
    var dirtyFlags = -1L
    @JvmField
    val nameText: TextView
    
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    
    /**
     * Ids other than 4 and 5 return false and leave the flags untouched; accepted ids OR in their
     * bit instead of replacing the flags, so earlier pending changes are kept.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variable 4 is the municipality, variable 5 the listener
        if (4 == variableId) {
            municipality = value as Municipality?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            if (5 != variableId) {
                return false
            }
            listener = value as SelectMunicipalityListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(5)
            requestRebind()
        }
        return true
    }
    
    /**
     * No observable fields are tracked, so only setVariable and invalidateAll mark this binding
     * dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    /**
     * Municipality and listener are read at click time, so no rebind is needed after setVariable.
     * A null municipality drops the click.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val municipality = this.municipality
        val listener = this.listener
        if (listener != null && municipality != null) {
            listener.onMunicipalitySelected(municipality)
        }
    }
    
    public override fun executeBindings() {
        var jVar = 0L
        synchronized(this) {
            jVar = dirtyFlags
            dirtyFlags = 0L
        }
        var isSelected = 0
        var name: String? = null
        val municipality = this.municipality
        // Example: a municipality with isSelected true gives isSelected 1, so nameText gets the
        // bold style, the selected state and the name. Flags 2 alone (listener only) give j2 = 0
        // and skip this block.
        val j2 = jVar and 5L
        if (j2 != 0L && municipality != null) {
            name = municipality.name
            isSelected = if (municipality.isSelected) 1 else 0
        }
        if (j2 != 0L) {
            // typeface style 1 is bold
            this.nameText.setTypeface(null, isSelected)
            this.nameText.isSelected = isSelected != 0
            TextViewBindingAdapter.setText(this.nameText, name)
        }
        // clickListener is created once in init and never replaced, so attaching it only on the
        // bit 4 pass keeps it in place.
        if ((jVar and 4L) != 0L) {
            this.nameText.setOnClickListener(this.clickListener)
        }
    }
    
    /**
     * The views are mapped and nameText is assigned before invalidateAll runs, so the first bind
     * has a view for both the text and the click listener.
     */
    init {
        val viewBindings = ViewDataBinding.mapBindings(component, root, 1, null, null)
        nameText = viewBindings[0] as TextView
        nameText.tag = null
        setRootTag(root)
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }
}
