/*
 * Implements DailyNotesRepository on top of DailyNotesApi, running each call through
 * executeRequest with its own RequestType and a default value. Loading a note checks every field
 * that DailyNoteFullInfo needs and gives null when any is missing. Create and update build request
 * bodies from DailyNoteData, sending empty strings for absent fields. The search sends the name
 * and group filters, one start-date sort and paging, then passes the response to toDailyNoteItems.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.model.api.ApiCreateDailyNoteRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetDailyNotesRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPaging
import com.torrinex.mykindergartenemployee.model.api.ApiSort
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateDailyNoteRequestBody
import com.torrinex.mykindergartenemployee.model.api.getFullName
import com.torrinex.mykindergartenemployee.model.api.hasFullName
import com.torrinex.mykindergartenemployee.model.api.toDailyNoteItems
import com.torrinex.mykindergartenemployee.model.domain.DailyNoteFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.type.DailyNoteSortType
import com.torrinex.mykindergartenemployee.model.type.OrderType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.DailyNotesApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DailyNoteData

class DailyNotesRepositoryImpl(private val api: DailyNotesApi) : DailyNotesRepository {

    override fun getDailyNote(id: String) =
        executeRequest(api.getDailyNote(id), { response ->
            val modifiedBy = response.modifiedBy
            // Copying the properties into locals lets the checks below smart-cast them to
            // non-null, so they can be passed straight to the constructor.
            val child = response.child
            val note = response.note
            val startDate = response.startDate
            val stopDate = response.stopDate
            val modifiedAt = response.modifiedAt
            val createdDate = response.createdDate

            // Any gap rejects the whole note: a blank id or note, any of the four blank dates, or
            // a child or modifier without a full name gives null instead of a partial object.
            if (response.id.isNullOrBlank()
                || child == null || !child.hasFullName()
                || note.isNullOrBlank()
                || startDate.isNullOrBlank()
                || stopDate.isNullOrBlank()
                || modifiedAt.isNullOrBlank()
                || modifiedBy == null || !modifiedBy.hasFullName()
                || createdDate.isNullOrBlank()
            ) {
                null
            } else {
                // The id still goes through orEmpty because response.id was not copied to a local,
                // even though the check above already ruled out blank values.
                DailyNoteFullInfo(
                    id = response.id.orEmpty(),
                    child = child.getFullName().orEmpty(),
                    note = note,
                    startDate = startDate,
                    stopDate = stopDate,
                    modifiedAt = modifiedAt,
                    modifiedBy = modifiedBy.getFullName().orEmpty(),
                    createdDate = createdDate
                )
            }
        }, null, requestType = RequestType.GET_DAILY_NOTE)

    /**
     * Null note or dates are sent as empty strings; the success value is UseCase.None, and
     * UseCase.None is also passed as the default.
     */
    override fun updateDailyNote(id: String, dailyNoteData: DailyNoteData) = executeRequest(
        api.updateDailyNote(
            id, ApiUpdateDailyNoteRequestBody(
                dailyNoteData.note.orEmpty(),
                dailyNoteData.startDate.orEmpty(),
                dailyNoteData.stopDate.orEmpty()
            )
        ),
        { UseCase.None() },
        UseCase.None(),
        requestType = RequestType.UPDATE_DAILY_NOTE
    )

    /**
     * The result is the id from the create response, with null passed as the default; a missing
     * childId, note or date is sent as an empty string.
     */
    override fun createDailyNote(dailyNoteData: DailyNoteData) = executeRequest(
        api.createDailyNote(
            ApiCreateDailyNoteRequestBody(
                dailyNoteData.childId.orEmpty(),
                dailyNoteData.note.orEmpty(),
                dailyNoteData.startDate.orEmpty(),
                dailyNoteData.stopDate.orEmpty()
            )
        ),
        { it.id },
        null,
        requestType = RequestType.CREATE_DAILY_NOTE
    )

    /**
     * isAscending is used three times: as its own field in the request body, as the order of the
     * single START_DATE sort, and as an argument to toDailyNoteItems; an empty list is passed as
     * the default.
     */
    override fun getDailyNotes(
        page: Int,
        pageSize: Int,
        name: String?,
        groups: List<FilterUnit>?,
        isAscending: Boolean
    ) = executeRequest(
        api.searchDailyNotes(
            ApiGetDailyNotesRequestBody(
                name,
                groups?.map { it.id },
                isAscending,
                listOf(
                    ApiSort(
                        DailyNoteSortType.START_DATE.getValue(),
                        if (isAscending) OrderType.ASCENDING.getValue() else OrderType.DESCENDING.getValue()
                    )
                ),
                ApiPaging(
                    page,
                    pageSize
                )
            )
        ),
        { response -> response.toDailyNoteItems(isAscending) },
        emptyList(),
        requestType = RequestType.GET_DAILY_NOTES
    )
}
