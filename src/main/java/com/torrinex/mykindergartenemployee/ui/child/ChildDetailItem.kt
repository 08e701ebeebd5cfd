/*
 * Pairs a child detail entry type with whether that entry is selected.
 */
package com.torrinex.mykindergartenemployee.ui.child

import com.torrinex.mykindergartenemployee.ui.child.models.ChildDetailItemType

class ChildDetailItem(
    val type: ChildDetailItemType,
    val selected: Boolean
)
