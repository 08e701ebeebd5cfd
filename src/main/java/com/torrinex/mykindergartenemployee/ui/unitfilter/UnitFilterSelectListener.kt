/*
 * Callback for reacting when a unit is chosen, given the chosen SelectUnit.
 */
package com.torrinex.mykindergartenemployee.ui.unitfilter

import com.torrinex.mykindergartenemployee.ui.unitfilter.models.SelectUnit

interface UnitFilterSelectListener {

    fun onUnitSelected(selectUnit: SelectUnit): Unit
}
