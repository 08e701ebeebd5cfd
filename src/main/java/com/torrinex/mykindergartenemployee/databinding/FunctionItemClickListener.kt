/*
 * Marks the tapped adapter row as selected and passes its position to a callback.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.AdapterView

class FunctionItemClickListener(private val callback: (Int) -> Unit) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null view throws here, before the callback runs.
        view!!.isSelected = true
        callback.invoke(position)
    }
}
