/*
 * Declares no navigation actions out of the edit screen, and its private constructor prevents
 * instances.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.edit

class EditDailyNoteFragmentDirections private constructor() {
   companion object {
   }
}
