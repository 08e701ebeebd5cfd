/*
 * Declares the daily note operations, each returning an Either whose left side is a Failure: load
 * one note in full, update or create one from DailyNoteData, and search one page of notes.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.model.domain.DailyNoteFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DailyNoteData

interface DailyNotesRepository {

    fun getDailyNote(id: String): Either<Failure, DailyNoteFullInfo?>

    fun updateDailyNote(id: String, dailyNoteData: DailyNoteData): Either<Failure, UseCase.None>

    fun createDailyNote(dailyNoteData: DailyNoteData): Either<Failure, String?>

    /**
     * The search is paged by page and pageSize; name and groups may be null.
     */
    fun getDailyNotes(
        page: Int,
        pageSize: Int,
        name: String?,
        groups: List<FilterUnit>?,
        isAscending: Boolean
    ): Either<Failure, List<DailyNote>>

}
