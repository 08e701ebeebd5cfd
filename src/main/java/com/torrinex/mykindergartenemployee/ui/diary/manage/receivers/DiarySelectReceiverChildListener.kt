/*
 * Callback invoked when a child is picked along with its selected groups.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild

interface DiarySelectReceiverChildListener {
    fun onChildSelected(childWithGroups: DiarySelectChild)
}
