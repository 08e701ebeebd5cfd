/*
 * Joins the remote absence API to the local absence DAO. Each remote method builds a request from
 * plain ids or a domain Absence and passes it to executeRequest, along with a mapper for the
 * response body, a third value and a RequestType, then returns the resulting Either unchanged. The
 * DAO-backed methods never reach the network. Incomplete server records become null or are dropped
 * from a page instead of producing a Failure. Apart from the two injected collaborators, no state
 * is kept.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiAbsence
import com.torrinex.mykindergartenemployee.model.api.ApiCreateAbsenceRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetAbsencesRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPaging
import com.torrinex.mykindergartenemployee.model.api.ApiSort
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateAbsenceRequestBody
import com.torrinex.mykindergartenemployee.model.api.getFullName
import com.torrinex.mykindergartenemployee.model.api.hasFullName
import com.torrinex.mykindergartenemployee.model.api.hasTotalCount
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.model.type.AbsenceSortType
import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.model.type.OrderType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.AbsenceApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.persistence.dao.AbsenceDao

class AbsenceRepositoryImpl(
        val api: AbsenceApi,
        val dao: AbsenceDao) : AbsenceRepository {

    override fun clear() {
        // Removes stored absences for every child; removeAbsences limits the deletion to one
        // child.
        dao.deleteAll()
    }

    override fun getChildAbsence(childId: String, absenceId: String): Either<Failure, Absence?> {
        // The mapper yields null for an incomplete body, so callers must handle a null Absence
        // even on the success side.
        return executeRequest(
                api.getAbsence(childId, absenceId),
                { it.toDomain() },
                null,
                requestType = RequestType.GET_ABSENCE)
    }

    // Incomplete absences (any blank or missing field) map to null.
    private fun ApiAbsence.toDomain() : Absence? {
        // Every field the Absence constructor needs is checked here, so once all pass, the orEmpty
        // calls below only satisfy the nullable types and never substitute a value.
        return if (this.id.isNullOrBlank() ||
            this.childId.isNullOrBlank() ||
            this.type == null ||
            this.startDate.isNullOrBlank() ||
            this.stopDate.isNullOrBlank() ||
            this.version.isNullOrBlank()) {
            null
        } else {
            Absence(
                this.id.orEmpty(),
                this.childId.orEmpty(),
                AbsenceType.fromValue(this.type),
                this.startDate.orEmpty(),
                this.stopDate.orEmpty(),
                this.version.orEmpty()
            )
        }
    }

    override fun deleteChildAbsence(childId: String, absenceId: String): Either<Failure, UseCase.None> {
        // The delete response body is ignored; the mapper always produces a fresh UseCase.None.
        return executeRequest(
                api.deleteAbsence(childId, absenceId),
                { UseCase.None() },
                UseCase.None(),
                requestType = RequestType.DELETE_ABSENCE)
    }


    override fun saveAbsence(absence: Absence) {
        // Writes only to the DAO; the server copy changes only through updateChildAbsence.
        dao.updateAbsence(absence)
    }

    override fun getChildAbsences(childId: String, page: Int, pageSize: Int): Either<Failure, ItemPage<AbsenceFullInfo>> {
        // The sort is fixed to start date, descending, and callers cannot change it.
        val apiSort = ApiSort(AbsenceSortType.START_DATE.value, OrderType.DESCENDING.getValue())
        // page and pageSize are passed through with no range checks.
        val apiPaging = ApiPaging(page, pageSize)
        val requestBody = ApiGetAbsencesRequestBody(childId, listOf(apiSort), apiPaging)
        // childId is sent twice, in the request path and inside the request body.
        return executeRequest(
            api.searchAbsences(childId, requestBody),
            {
                // When hasTotalCount is false, the whole result list is discarded and an empty
                // page is returned, even if resultList held items.
                if(it.hasTotalCount()){
                    // totalCount is the server's figure and is not recounted after filtering. For
                    // example, totalCount 10 with 2 incomplete records gives a page of 8 items
                    // that still reports 10. A missing count becomes 0.
                    ItemPage(it.totalCount ?: 0,
                        it.resultList.orEmpty()
                            .filter {
                                // Reduced stays are valid without id, version, modifier and creation date.
                                when(AbsenceType.fromValue(it.type)) {
                                    // A reduced stay may reach the mapping with a null id or
                                    // version, and orEmpty turns these into empty strings. Every
                                    // other type must also have a modifier with a full name and a
                                    // creation date.
                                    AbsenceType.REDUCED_STAY -> !it.childId.isNullOrBlank() && it.type !=null && !it.startDate.isNullOrBlank() && !it.stopDate.isNullOrBlank()
                                    else -> !it.id.isNullOrBlank() && !it.childId.isNullOrBlank() && it.type !=null && !it.startDate.isNullOrBlank() && !it.stopDate.isNullOrBlank()
                                            && !it.version.isNullOrBlank() && it.modifiedBy != null && it.modifiedBy.hasFullName() && !it.createdDate.isNullOrBlank()
                                }
                            }
                            .map {
                        // A missing isEditable becomes false. The modifier name and createdDate
                        // stay nullable because reduced stays may lack them.
                        AbsenceFullInfo(it.id.orEmpty(),
                                it.childId.orEmpty(),
                                AbsenceType.fromValue(it.type),
                                it.isEditable ?: false,
                                it.startDate.orEmpty(),
                                it.stopDate.orEmpty(),
                                it.version.orEmpty(),
                                it.modifiedBy?.getFullName(),
                                it.createdDate
                        )
                    })
                }else{
                    ItemPage(0, emptyList())
                }
            },
            ItemPage(0, emptyList()),
            RequestType.GET_ABSENCES)
    }

    override fun removeAbsences(childId: String) {
        // Deletes only this child's stored absences and leaves other children's rows in place.
        dao.deleteForChild(childId)
    }

    override fun updateChildAbsence(absence: Absence): Either<Failure, UseCase.None> {
        // The body repeats id and childId, which also form the request path, and carries the
        // domain object's version.
        val body = ApiUpdateAbsenceRequestBody(
                absence.id,
                absence.childId,
                absence.type.value,
                absence.startDate,
                absence.stopDate,
                absence.version)
        return executeRequest(
                api.updateAbsence(absence.childId, absence.id, body),
                { UseCase.None() },
                UseCase.None(),
                requestType = RequestType.UPDATE_ABSENCE)
    }

    override fun createChildAbsence(absence: Absence): Either<Failure, String?> {
        // Only the new id is read from the response, so a response without an id gives a success
        // holding null. The created absence is not written to the DAO here.
        return executeRequest(
                api.createAbsence(absence.childId, ApiCreateAbsenceRequestBody(absence.childId, absence.type.value, absence.startDate, absence.stopDate)),
                { it.id },
                null,
                requestType = RequestType.CREATE_ABSENCE)
    }

}
