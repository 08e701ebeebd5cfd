/*
 * Pairs a unit's id, name and limited flag with mutable selection.
 */
package com.torrinex.mykindergartenemployee.ui.unitfilter.models

data class SelectUnit(
  val id: String,
  val name: String,
  val limited: Boolean,
  var selected: Boolean
)
