/*
 * No navigation actions start from the month dialog, so the companion is empty.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

class CalendarMonthDialogFragmentDirections private constructor() {
  companion object
}
