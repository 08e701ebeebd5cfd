/*
 * Declares no navigation actions, only a private constructor and an empty companion.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.detail

class DailyNoteDetailFragmentDirections private constructor() {
  companion object
}
