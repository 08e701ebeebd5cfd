package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DailyNoteData

interface DailyNotesRepository {

    fun getDailyNote(id: String): Either<*, *>

    fun updateDailyNote(id: String, dailyNoteData: DailyNoteData): Either<*, *>

    fun createDailyNote(dailyNoteData: DailyNoteData): Either<*, *>

    /**
     * page and pageSize are passed through as paging; groups may be null to send no group filter.
     */
    fun getDailyNotes(
        page: Int,
        pageSize: Int,
        name: String,
        groups: List<FilterUnit>?,
        isAscending: Boolean
    ): Either<*, *>

}
