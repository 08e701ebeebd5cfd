/*
 * No navigation actions leave this screen: private constructor, empty companion.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.note

class EditSleepingNoteFragmentDirections private constructor() {
    companion object {
    }
}
