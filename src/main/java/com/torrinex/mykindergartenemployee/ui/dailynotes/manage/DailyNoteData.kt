/*
 * Merged view of a daily note's fields, with dates kept as ISO strings.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage

data class DailyNoteData(
    var childId: String? = null,
    var childName: String? = null,
    var note: String? = null,
    var startDate: String? = null,
    var stopDate: String? = null
)
