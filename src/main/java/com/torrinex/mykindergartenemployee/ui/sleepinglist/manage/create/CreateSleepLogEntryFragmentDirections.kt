/*
 * Empty holder with a private constructor; it defines no navigation actions.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.create

class CreateSleepLogEntryFragmentDirections private constructor() {
    companion object
}
