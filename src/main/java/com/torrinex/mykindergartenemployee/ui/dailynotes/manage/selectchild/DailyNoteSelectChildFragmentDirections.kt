/*
 * Non-instantiable holder; the empty companion defines no outgoing navigation actions.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild

class DailyNoteSelectChildFragmentDirections private constructor() {
  companion object
}
