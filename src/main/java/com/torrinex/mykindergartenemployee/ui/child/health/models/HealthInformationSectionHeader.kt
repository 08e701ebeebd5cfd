/*
 * Wraps a single stringRes integer in a data class with value equality.
 */
package com.torrinex.mykindergartenemployee.ui.child.health.models

data class HealthInformationSectionHeader(val stringRes: Int)
