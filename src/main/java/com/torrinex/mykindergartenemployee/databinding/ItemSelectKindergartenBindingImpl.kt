/*
 * Binds one Role and a SelectKindergartenListener into a single TextView row. setVariable records
 * a dirty bit (1 for the role, 2 for the listener) and invalidateAll sets bit 4. executeBindings
 * drains the bits under the instance lock and refreshes the text and selected style when bit 1 or
 * 4 is set. Taps are routed through clickListener to _internalCallbackOnClick.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.Role
import com.torrinex.mykindergartenemployee.ui.login.selectkindergarten.SelectKindergartenListener

class ItemSelectKindergartenBindingImpl(component: DataBindingComponent?, root: View) : ItemSelectKindergartenBinding(component, root, 0), OnClickListener.Listener {
    
    @JvmField
    val clickListener: OnClickListener
    @JvmField
    var dirtyFlags = -1L
    @JvmField
    val nameText: TextView
    
    /**
     * Sets only bit 4, which executeBindings treats both as a content refresh (mask 5) and as the
     * signal to attach the click listener.
     */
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
     * A listener-only change sets bit 2, which no branch of executeBindings tests, so nothing on
     * screen changes; the new listener is used from the next click.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variable 4 is the role, variable 5 the listener
        if (4 == variableId) {
            role = value as Role?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            if (5 != variableId) {
                return false
            }
            listener = value as SelectKindergartenListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(5)
            requestRebind()
        }
        return true
    }
    
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    /**
     * Role and listener are read at click time, so a later setVariable takes effect without a
     * rebind. A null role drops the click.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val role = this.role
        val listener = this.listener
        if (listener != null && role != null) {
            listener.onRoleSelected(role)
        }
    }
    
    public override fun executeBindings() {
        var jVar = 0L
        synchronized(this) {
            jVar = dirtyFlags
            dirtyFlags = 0L
        }
        var organizationName: String? = null
        var isSelected = 0
        val role = this.role
        // Mask 5 means the role changed or everything was invalidated. A null role leaves
        // organizationName null and isSelected 0, so null text, the normal style and an unselected
        // view are applied.
        val j2 = jVar and 5L
        if (j2 != 0L && role != null) {
            organizationName = role.organizationName
            isSelected = if (role.isSelected) 1 else 0
        }
        if (j2 != 0L) {
            // typeface style 1 is bold
            this.nameText.setTypeface(null, isSelected)
            this.nameText.isSelected = isSelected != 0
            TextViewBindingAdapter.setText(this.nameText, organizationName)
        }
        // clickListener is one object for the life of the binding, so attaching it on the bit 4
        // pass alone is enough.
        if ((jVar and 4L) != 0L) {
            this.nameText.setOnClickListener(this.clickListener)
        }
    }
    
    init {
        // init runs after the field initializers, so invalidateAll overwrites the -1 start value
        // with 4 and the first bind both fills the text and attaches clickListener.
        val viewBindings = ViewDataBinding.mapBindings(component, root, 1, null, null)
        nameText = viewBindings[0] as TextView
        nameText.tag = null
        setRootTag(root)
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }
}
