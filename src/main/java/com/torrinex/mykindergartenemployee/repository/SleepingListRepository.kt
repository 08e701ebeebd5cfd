package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.SleepLog
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntryFullInfo
import com.torrinex.mykindergartenemployee.model.domain.SleepingList
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry

/**
 * Every call returns Either, carrying a Failure on the left side instead of throwing.
 */
interface SleepingListRepository {

    fun getChildSleepLogEntries(childId: String, page: Int, pageSize: Int): Either<Failure, List<SleepLogEntry>>
    /**
     * Creating returns the new entry's id, while update and delete return only UseCase.None.
     */
    fun createChildSleepLogEntry(childId: String, entry: BaseSleepLogEntry): Either<Failure, String?>
    fun updateChildSleepingNote(childId: String, note: String): Either<Failure, UseCase.None>
    /**
     * Existing log entries are addressed by both child id and entry id.
     */
    fun updateChildSleepLogEntry(childId: String, entryId: String, entry: BaseSleepLogEntry): Either<Failure, UseCase.None>
    /**
     * Success may still hold null, so callers must handle an incomplete response apart from a
     * Failure.
     */
    fun getSleepLog(filterUnits: List<FilterUnit>?): Either<Failure, SleepLog?>
    fun getSleepingList(): Either<Failure, SleepingList?>
    fun getChildSleepingNote(childId: String): Either<Failure, SleepingNote>
    /**
     * The children with these ids become the sleeping list.
     */
    fun updateSleepingList(sleepLogEntries: List<String>): Either<Failure, UseCase.None>
    fun getChildSleepLogEntry(childId: String, entryId: String): Either<Failure, SleepLogEntryFullInfo?>
    fun endChildLastSleepLogEntry(childId: String): Either<Failure, UseCase.None>
    fun startChildNewSleepLogEntry(childId: String): Either<Failure, UseCase.None>
    fun deleteChildSleepLogEntry(childId: String, entryId: String): Either<Failure, UseCase.None>
}
