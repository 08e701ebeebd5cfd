package com.torrinex.mykindergartenemployee.ui.shared.models.receivers

/**
 * Sets the contract for selectable rows: a string id and a copy that returns a separate item.
 */
interface SelectItem {
    val id: String

    fun copy(): SelectItem
}
