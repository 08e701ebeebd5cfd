/*
 * Turns attendance API calls for a child into Either results for the rest of the app. Every method
 * hands an AttendanceApi call to executeRequest, together with a mapping for the response body, a
 * value passed as the third argument and a RequestType label. Read results are filtered before
 * mapping. A single entry becomes null when its check-in or check-out audit data is incomplete,
 * and list items lacking an id or check-in time are dropped. Writes map any response to
 * UseCase.None.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiAttendanceLogEntryFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiPaginationRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPaging
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateChildAttendanceLogEntryRequestBody
import com.torrinex.mykindergartenemployee.model.api.getFullName
import com.torrinex.mykindergartenemployee.model.api.hasFullName
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.AttendanceApi
import com.torrinex.mykindergartenemployee.network.executeRequest

class AttendanceRepositoryImpl(
    private val attendanceApi: AttendanceApi
) : AttendanceRepository {

    override fun getChildAttendanceLogEntry(
        childId: String,
        attendanceId: String
    ): Either<Failure, AttendanceLogEntryFullInfo?> =
        executeRequest(attendanceApi.getAttendance(childId, attendanceId), ::handleGetAttendance, null, RequestType.GET_ATTENDANCE_LOG)

    private fun handleGetAttendance(attendanceLogEntry: ApiAttendanceLogEntryFullInfo): AttendanceLogEntryFullInfo? {
        // Entries missing check-in data, or with an incomplete check-out, are dropped
        if (attendanceLogEntry.run {
                // hasFullName() != true counts a null modifier as missing too. Check-out fields
                // are checked only once a check-out time is non-blank. So an entry that is still
                // open passes with its check-out fields left null. An entry with a check-out time
                // but a null checkOutDateTimeModifiedBy makes the condition true and yields null.
                id.isNullOrBlank() ||
                    checkInDateTime.isNullOrBlank() ||
                    checkInDateTimeModifiedAt.isNullOrBlank() ||
                    checkInDateTimeModifiedBy?.hasFullName() != true ||
                    (!checkOutDateTime.isNullOrBlank() &&
                        (checkOutDateTimeModifiedAt.isNullOrBlank() || checkOutDateTimeModifiedBy?.hasFullName() != true))
            } == false) {
            // The orEmpty calls only satisfy the non-null parameters; the check above has already
            // ruled out null or blank values for these fields.
            return AttendanceLogEntryFullInfo(
                attendanceLogEntry.id.orEmpty(),
                attendanceLogEntry.checkInDateTime.orEmpty(),
                attendanceLogEntry.checkOutDateTime,
                attendanceLogEntry.checkInDateTimeModifiedAt.orEmpty(),
                attendanceLogEntry.checkInDateTimeModifiedBy?.getFullName().orEmpty(),
                attendanceLogEntry.checkOutDateTimeModifiedAt,
                attendanceLogEntry.checkOutDateTimeModifiedBy?.getFullName()
            )
        }
        return null
    }

    /**
     * Moving a child back to awaiting is done by deleting the attendance record with the given id.
     */
    override fun moveChildToAwaiting(
        childId: String,
        attendanceId: String
    ): Either<Failure, UseCase.None> =
        executeRequest(attendanceApi.deleteAttendance(childId, attendanceId), { UseCase.None() }, UseCase.None(), RequestType.MOVE_TO_AWAITING)

    override fun checkInChild(childId: String): Either<Failure, UseCase.None> =
        executeRequest(attendanceApi.checkIn(childId), { UseCase.None() }, UseCase.None(), RequestType.CHECK_IN)

    override fun checkOutChild(childId: String, attendanceId: String): Either<Failure, UseCase.None> =
        executeRequest(attendanceApi.checkOut(childId, attendanceId), { UseCase.None() }, UseCase.None(), RequestType.CHECK_OUT)

    override fun getChildAttendanceLogEntries(childId: String, page: Int, pageSize: Int): Either<Failure, List<AttendanceLogEntry>> {
        // The page and size travel in the request body, wrapped as ApiPaging inside the pagination
        // body.
        val request = ApiPaginationRequestBody(ApiPaging(page, pageSize))
        return executeRequest(
            attendanceApi.searchAttendances(childId, request),
            { attendances ->
                attendances.filter { !it.id.isNullOrBlank() && !it.checkInDateTime.isNullOrBlank() }.map {
                    // Only entries with a non-blank id and check-in time reach this mapping, so
                    // three returned items, one with a blank id, give a list of two.
                    AttendanceLogEntry(
                        it.id.orEmpty(),
                        it.checkInDateTime.orEmpty(),
                        checkOutDateTime = it.checkOutDateTime
                    )
                }
            },
            emptyList(),
            RequestType.GET_ATTENDANCE_LOGS
        )
    }

    /**
     * A null checkOutDateTime is put into the request body as it is.
     */
    override fun updateChildAttendanceLogEntry(
        childId: String,
        attendanceId: String,
        checkInDateTime: String,
        checkOutDateTime: String?
    ): Either<Failure, UseCase.None> =
        executeRequest(
            attendanceApi.updateAttendance(
                childId,
                attendanceId,
                ApiUpdateChildAttendanceLogEntryRequestBody(checkInDateTime, checkOutDateTime)
            ),
            { UseCase.None() },
            UseCase.None(),
            RequestType.UPDATE_ATTENDANCE_LOG
        )
}
