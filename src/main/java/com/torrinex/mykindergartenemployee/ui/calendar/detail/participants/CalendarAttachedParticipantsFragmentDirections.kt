/*
 * Has no navigation actions, and the private constructor prevents instances.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail.participants

class CalendarAttachedParticipantsFragmentDirections private constructor() {

    companion object {
    }
}
