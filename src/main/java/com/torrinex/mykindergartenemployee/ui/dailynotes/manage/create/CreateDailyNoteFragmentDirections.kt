/*
 * Declares no navigation actions, and its private constructor prevents instances.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.create

class CreateDailyNoteFragmentDirections private constructor() {
    companion object {
    }
}
