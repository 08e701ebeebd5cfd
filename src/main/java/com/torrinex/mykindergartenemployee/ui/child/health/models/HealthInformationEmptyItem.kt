/*
 * Data class holding textRes and iconRes integers, compared and copied by value.
 */
package com.torrinex.mykindergartenemployee.ui.child.health.models

data class HealthInformationEmptyItem(val textRes: Int, val iconRes: Int)
