/*
 * Defines no navigation actions, and its private constructor prevents creating instances.
 */
package com.torrinex.mykindergartenemployee.ui.unitfilter

class UnitFilteringFragmentDirections private constructor() {
  companion object
}
