/*
 * Maps each sleeping-list operation onto one request built from api and handed to executeRequest
 * together with a transform, a default value and a RequestType tag. Read operations turn API
 * models into domain objects in their transform, and they drop or reject records whose required
 * fields are missing. Write operations ignore the response body and yield UseCase.None. The class
 * keeps no state besides api, so its methods do not depend on one another or on the order they are
 * called in.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiCreateSleepLogRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGroupIdsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPaginationRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPaging
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateChildSleepLogEntryRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateChildSleepingNoteRequestBody
import com.torrinex.mykindergartenemployee.model.api.getFullName
import com.torrinex.mykindergartenemployee.model.api.hasFullName
import com.torrinex.mykindergartenemployee.model.api.isComplete
import com.torrinex.mykindergartenemployee.model.api.isCompleteChild
import com.torrinex.mykindergartenemployee.model.api.toSleepLog
import com.torrinex.mykindergartenemployee.model.api.toSleepingList
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.SleepLog
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntryFullInfo
import com.torrinex.mykindergartenemployee.model.domain.SleepingList
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.SleepingListApi
import com.torrinex.mykindergartenemployee.network.executeRequest

/**
 * Holds only the api that every method builds its request on; no results are cached between calls.
 */
class SleepingListRepositoryImpl(
        val api: SleepingListApi
) : SleepingListRepository {

    /**
     * page and pageSize go straight into the paging body as skip and take. The first pass keeps
     * only entries with a non-blank id and start, so the orEmpty calls in the second pass never
     * substitute anything. A null end time is kept as is, so open entries come through. Example:
     * three entries where one has a blank id yield a list of two.
     */
    override fun getChildSleepLogEntries(childId: String, page: Int, pageSize: Int): Either<Failure, List<SleepLogEntry>> =
            executeRequest(
                    call = api.searchSleepLogEntries(
                            childId,
                            ApiPaginationRequestBody(
                                    paging = ApiPaging(
                                            skip = page,
                                            take = pageSize
                                    )
                            )
                    ),
                    transform = {
                        // Entries without an id or a start time are skipped
                        val result = it.mapNotNull { entry ->
                            if (entry.id.isNullOrBlank() || entry.from.isNullOrBlank()) null else entry
                        }.map { entry ->
                            SleepLogEntry(
                                    id = entry.id.orEmpty(),
                                    from = entry.from.orEmpty(),
                                    to = entry.to
                            )
                        }
                        result
                    },
                    default = emptyList(),
                    requestType = RequestType.GET_SLEEP_LOGS_BY_CHILD_ID
            )

    /**
     * A null start on the base entry is sent as an empty string rather than left null, and the end
     * is passed unchanged. The transform returns only the id from the response, which may itself
     * be null, matching the nullable String result.
     */
    override fun createChildSleepLogEntry(childId: String, entry: BaseSleepLogEntry): Either<Failure, String?> =
            executeRequest(
                    call = api.createSleepLogEntry(
                            childId,
                            ApiCreateSleepLogRequestBody(
                                    from = entry.from.orEmpty(),
                                    to = entry.to
                            )
                    ),
                    transform = {
                        it.id
                    },
                    default = null,
                    requestType = RequestType.CREATE_SLEEP_LOG
            )

    /**
     * The note is sent as given, with no trimming or length check; the response content is
     * discarded and success is reported as UseCase.None.
     */
    override fun updateChildSleepingNote(childId: String, note: String): Either<Failure, UseCase.None> =
             executeRequest(
                    call = api.updateSleepingNote(
                            childId,
                            ApiUpdateChildSleepingNoteRequestBody(
                                    note = note
                            )
                    ),
                    transform = {
                         UseCase.None()
                    },
                    default = UseCase.None(),
                    requestType = RequestType.UPDATE_SLEEPING_NOTE
            )

    /**
     * entryId selects the entry under the child. As in createChildSleepLogEntry, a null start
     * becomes an empty string while the end may stay null. The response body is not read.
     */
    override fun updateChildSleepLogEntry(childId: String, entryId: String, entry: BaseSleepLogEntry): Either<Failure, UseCase.None> =
            executeRequest(
                    call = api.updateSleepLogEntry(
                            childId,
                            entryId,
                            ApiUpdateChildSleepLogEntryRequestBody(
                                    from = entry.from.orEmpty(),
                                    to = entry.to
                            )
                    ),
                    transform = {
                        UseCase.None()
                    },
                    default = UseCase.None(),
                    requestType = RequestType.UPDATE_SLEEP_LOG
            )

    /**
     * filterUnits contribute only their ids; everything else on FilterUnit is dropped before the
     * request.
     */
    override fun getSleepLog(filterUnits: List<FilterUnit>?): Either<Failure, SleepLog?> {
        // Keeps null and empty apart: null filterUnits send groupIds as null, while an empty list
        // sends an empty list, so the two reach the API as different bodies. Units with ids g1 and
        // g2 give [g1, g2].
        val groupIds: List<String>? = if (filterUnits == null) null else filterUnits.map { it.id }
        return executeRequest(
                call = api.getSleepLogsToday(
                        ApiGroupIdsRequestBody(
                                groupIds = groupIds
                        )
                ),
                transform = {
                    // A non-empty list of groups or children needs at least one complete item
                    if (!it.groups.isNullOrEmpty() && !it.groups.any { group -> group.isComplete() }) {
                        // Groups are present but none is complete, so the whole result is rejected
                        // even if the children would pass. Example: three groups with none
                        // complete give null, while one complete group lets the check pass.
                        null
                    } else if (!it.children.isNullOrEmpty() && !it.children.any { child -> child.isCompleteChild() }) {
                        // Only reached when the groups passed; children here are judged with
                        // isCompleteChild, not the isComplete used by getSleepingList.
                        null
                    } else {
                        // Also reached when both lists are null or empty, so an empty log is
                        // converted rather than rejected.
                        it.toSleepLog()
                    }
                },
                default = null,
                requestType = RequestType.GET_TODAYS_SLEEP_LOGS
        )
    }

    /**
     * Applies the same group and child checks as getSleepLog to the sleeping-list response, and
     * sends no request body.
     */
    override fun getSleepingList(): Either<Failure, SleepingList?> =
            executeRequest(
                    call = api.getSleepingList(),
                    transform = {
                        // A non-empty list of groups or children needs at least one complete item
                        if (!it.groups.isNullOrEmpty() && !it.groups.any { group -> group.isComplete() }) {
                            // A non-empty group list with no complete group rejects the whole
                            // list, whatever the children hold.
                            null
                        } else if (!it.children.isNullOrEmpty() && !it.children.any { child -> child.isComplete() }) {
                            // Children here use isComplete, unlike the isCompleteChild check in
                            // getSleepLog.
                            null
                        } else {
                            // Reached when each non-empty list has at least one complete item, or
                            // when both lists are null or empty. Incomplete items that sit
                            // alongside a complete one are not removed here.
                            it.toSleepingList()
                        }
                    },
                    default = null,
                    requestType = RequestType.GET_SLEEPING_LIST
            )

    /**
     * The note from the response is wrapped as returned, without any check.
     */
    override fun getChildSleepingNote(childId: String): Either<Failure, SleepingNote> =
            executeRequest(
                    call = api.getSleepingNote(childId),
                    transform = {
                        SleepingNote(
                                it.note
                        )
                    },
                    default = SleepingNote(""),
                    requestType = RequestType.GET_SLEEPING_NOTE_BY_CHILD_ID
            )

    /**
     * The child ids are passed to the API as given, with no filtering or conversion.
     */
    override fun updateSleepingList(sleepLogEntries: List<String>): Either<Failure, UseCase.None> =
            executeRequest(
                    call = api.updateSleepingList(sleepLogEntries),
                    transform = {
                        UseCase.None()
                    },
                    default = UseCase.None(),
                    requestType = RequestType.UPDATE_SLEEPING_LIST
            )

    /**
     * Rejects the whole entry rather than filling gaps. Example: with to null, only id, from,
     * fromModifiedAt and a fromModifiedBy with a full name are needed; with to set but
     * toModifiedAt blank, the result is null. to is tested with isNullOrEmpty, so a
     * whitespace-only end still demands the end fields.
     */
    override fun getChildSleepLogEntry(childId: String, entryId: String): Either<Failure, SleepLogEntryFullInfo?> =
             executeRequest(
                    call = api.getSleepLogEntry(childId, entryId),
                    transform = {
                        // Start fields are always required, end fields only once the entry has ended
                        val hasStartFields = !it.id.isNullOrBlank() && !it.from.isNullOrBlank() &&
                                !it.fromModifiedAt.isNullOrBlank() && it.fromModifiedBy?.hasFullName() == true
                        if (!hasStartFields || (!it.to.isNullOrEmpty() &&
                                        !(it.toModifiedBy?.hasFullName() == true && !it.toModifiedAt.isNullOrBlank()))) {
                            // Returned when any start field is missing, or when an ended entry
                            // lacks who ended it or when it was ended.
                            null
                        } else {
                            // The orEmpty calls on id, from and fromModifiedAt cannot substitute,
                            // since the check above guaranteed those fields. The end fields stay
                            // nullable for entries still running.
                            SleepLogEntryFullInfo(
                                    id = it.id.orEmpty(),
                                    from = it.from.orEmpty(),
                                    to = it.to,
                                    fromModifiedBy = it.fromModifiedBy?.getFullName().orEmpty(),
                                    fromModifiedAt = it.fromModifiedAt.orEmpty(),
                                    toModifiedBy = it.toModifiedBy?.getFullName(),
                                    toModifiedAt = it.toModifiedAt
                            )
                        }
                    },
                    default = null,
                    requestType = RequestType.GET_SLEEP_LOG_BY_CHILD_ID
            )

    /**
     * The return type is inferred from executeRequest here. Only childId is sent, so which entry
     * counts as last is not chosen in this code. The response body is ignored and UseCase.None is
     * produced.
     */
    override fun endChildLastSleepLogEntry(childId: String) =
             executeRequest(
                    call = api.endSleepLog(childId),
                    transform = {
                        UseCase.None()
                    },
                    default = UseCase.None(),
                    requestType = RequestType.END_LAST_SLEEP_LOG_ENTRY
            )

    /**
     * Only childId is sent, so no start time is set by this code; as with
     * endChildLastSleepLogEntry, the result type is inferred.
     */
    override fun startChildNewSleepLogEntry(childId: String) =
             executeRequest(
                     call = api.startSleepLog(childId),
                     transform = {
                         UseCase.None()
                     },
                     default = UseCase.None(),
                     requestType = RequestType.START_SLEEP_LOG_ENTRY
             )

    /**
     * Both ids go into the call unchanged, with no check that they are non-blank; success carries
     * no data.
     */
    override fun deleteChildSleepLogEntry(childId: String, entryId: String) =
            executeRequest(
                    call = api.deleteSleepLogEntry(childId, entryId),
                    transform = {
                        UseCase.None()
                    },
                    default = UseCase.None(),
                    requestType = RequestType.DELETE_SLEEP_LOG
            )
}
