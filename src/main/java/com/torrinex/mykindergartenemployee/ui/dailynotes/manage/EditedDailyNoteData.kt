/*
 * The user's pending edits to a note, with dates as LocalDateTime until they are merged into ISO
 * strings.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage

import java.time.LocalDateTime

data class EditedDailyNoteData(
    var childId: String? = null,
    var childName: String? = null,
    var note: String? = null,
    var startDateLdt: LocalDateTime? = null,
    var stopDateLdt: LocalDateTime? = null
)
