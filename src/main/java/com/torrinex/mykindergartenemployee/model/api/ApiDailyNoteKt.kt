/*
 * Turns raw daily notes into DailyNote items: records failing isComplete are dropped, the rest are
 * mapped, then each is tagged with a tab and a background type by its list position.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.Tab

/**
 * @param isActiveTab determines if the items are shown as active or inactive
 */
fun List<ApiDailyNote>.toDailyNoteItems(isActiveTab: Boolean): List<DailyNote> {
    // Filtering first means positions count only kept notes: of three notes with the middle one
    // incomplete, two remain, marked TOP and BOTTOM.
    return filter { it.isComplete() }
        .map {
            DailyNote(
                it.id.orEmpty(),
                it.child?.getFullName().orEmpty(),
                it.note.orEmpty(),
                it.startDate.orEmpty(),
                it.stopDate.orEmpty(),
                it.createdDate.orEmpty()
            )
        }.apply {
            forEachIndexed { index, dailyNote ->
                dailyNote.tab = if (isActiveTab) Tab.ACTIVE else Tab.INACTIVE

                dailyNote.backgroundType = when {
                    // Checked first so a lone item gets SINGLE, not TOP; an empty list tags
                    // nothing.
                    size == 1 -> ItemBackgroundType.SINGLE
                    index == 0 -> ItemBackgroundType.TOP
                    index == size - 1 -> ItemBackgroundType.BOTTOM
                    else -> ItemBackgroundType.MIDDLE
                }
            }
        }
}

/**
 * A helper method to validate required fields
 */
fun ApiDailyNote.isComplete(): Boolean {
    // Short-circuiting && makes child!! run only after the null check; blank strings count as
    // missing.
    return !id.isNullOrBlank()
            && child != null
            && child!!.hasFullName()
            && !note.isNullOrBlank()
            && !startDate.isNullOrBlank()
            && !stopDate.isNullOrBlank()
            && !createdDate.isNullOrBlank()
}
