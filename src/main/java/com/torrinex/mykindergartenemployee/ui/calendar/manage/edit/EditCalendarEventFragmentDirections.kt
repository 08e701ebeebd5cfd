/*
 * Declares no navigation actions from the edit screen and cannot be instantiated.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.edit

class EditCalendarEventFragmentDirections private constructor() {
    companion object {

    }
}
