/*
 * Callback for a tap on a child detail entry, which receives its ChildDetailItem.
 */
package com.torrinex.mykindergartenemployee.ui.child

interface ChildDetailListener {
    fun onItemClick(item: ChildDetailItem)
}
