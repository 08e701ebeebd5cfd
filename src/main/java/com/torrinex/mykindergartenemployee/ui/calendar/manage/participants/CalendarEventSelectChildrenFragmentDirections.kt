/*
 * Offers no navigation actions: the constructor is private and the companion is empty.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

class CalendarEventSelectChildrenFragmentDirections private constructor() {
    companion object
}
