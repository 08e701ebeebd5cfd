package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry

/**
 * Every call returns Either, carrying a Failure on the left side instead of throwing.
 */
interface SleepingListRepository {

    fun getSleepingListForChild(childId: String): Either<Failure, SleepedResponseDto>
    fun getSleepingListByChild(isSleeping: String): Either<Failure, SleepingListResponse>
    fun saveSleepingList(sleepedDtos: List<SleepedDto>): Either<Failure, Unit>
    fun updateSleepingList(childId: String, sleepingId: String): Either<Failure, Unit>
    fun getSleepingChildren(): Either<Failure, SleepingListResponse>
    fun syncSleepLogEntries(sleepingDtos: List<SleepingDto>): Either<Failure, List<SleepingReportDisplayDto>>
    fun getSleepLogEntries(date: String, page: Int, pageSize: Int): Either<Failure, SearchResponse<SleepingLogItemDto>>
    /**
     * Adding returns the created entry, while update and delete return only Unit.
     */
    fun addSleepLogEntry(date: String, sleepingLogItem: BaseSleepLogEntry): Either<Failure, SleepingLogItemDto>
    /**
     * Existing log entries are addressed by both date and sleepingId.
     */
    fun updateSleepLogEntry(date: String, sleepingId: String, sleepingLogItem: BaseSleepLogEntry): Either<Failure, Unit>
    fun deleteSleepLogEntry(date: String, sleepingId: String): Either<Failure, Unit>
    /**
     * Success may still hold null, so callers must handle a missing entry apart from a Failure.
     */
    fun getSleepLogEntry(id: String, date: String): Either<Failure, SleepingLogItemDetailsDto?>
    fun deleteSleepingList(id: String): Either<Failure, Unit>
}
