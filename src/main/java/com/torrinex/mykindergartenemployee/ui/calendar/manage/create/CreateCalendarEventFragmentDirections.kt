/*
 * Holds no navigation actions, and its private constructor prevents instances.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.create

class CreateCalendarEventFragmentDirections private constructor() {
    companion object
}
