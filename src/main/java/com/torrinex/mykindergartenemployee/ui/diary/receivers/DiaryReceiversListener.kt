/*
 * Callback that receives a click on a receiver group header.
 */
package com.torrinex.mykindergartenemployee.ui.diary.receivers

import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface DiaryReceiversListener {
    fun onGroupClick(group: SelectGroup)
}
