/*
 * Declares no navigation actions and cannot be instantiated.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets

class CalendarEventSendNotificationBottomSheetFragmentDirections private constructor() {
    companion object
}
