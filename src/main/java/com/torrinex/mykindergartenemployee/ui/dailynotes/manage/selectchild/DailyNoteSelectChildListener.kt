/*
 * Row-tap callback; the picker view model implements it and binds itself.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild

import com.torrinex.mykindergartenemployee.model.domain.Child

interface DailyNoteSelectChildListener {
  fun onChildSelected(child: Child)
}
