/*
 * Declares no navigation actions; its companion object is empty.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.edit

class EditSleepLogEntryFragmentDirections {
    companion object {
    }
}
