/*
 * Builds the signed-in user's profile and session from the SessionApi, and stores session data
 * through SharedPrefsManager and SessionDao. getSession validates the response and maps it into a
 * UserWithRoles, with its roles and unit accesses. As a side effect, it writes the municipality
 * privacy and accessibility URLs to shared preferences. createSession sends the client context,
 * language and kindergarten id read from shared preferences together with the authentication code.
 * saveSession stores a Session only through the DAO. Remote calls go through executeRequest with a
 * mapping lambda, a default and a RequestType.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiCreateSessionRequestBody
import com.torrinex.mykindergartenemployee.model.domain.Role
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.UnitAccess
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUser
import com.torrinex.mykindergartenemployee.model.type.AccessType
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.SessionApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.persistence.dao.SessionDao
import com.torrinex.mykindergartenemployee.persistence.dao.insertOrUpdate
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import timber.log.Timber

class SessionRepositoryImpl(
    private val sharedPrefsManager: SharedPrefsManager,
    private val sessionApi: SessionApi,
    private val sessionDao: SessionDao
) : SessionRepository {

    /**
     * If any of the eleven checked fields is missing or blank, the result is a null user rather
     * than a Failure. personCreatedDate, the two URLs, roles and unitAccesses are not required.
     */
    override fun getSession(): Either<Failure, UserWithRoles?> =
        executeRequest(
            sessionApi.getSession(),
            { response ->
                if (response.personId.isNullOrBlank()
                    || response.languageCode.isNullOrBlank()
                    || response.firstName.isNullOrBlank()
                    || response.lastName.isNullOrBlank()
                    || response.customerId.isNullOrBlank()
                    || response.customerName.isNullOrBlank()
                    || response.customerOrganizationNumber.isNullOrBlank()
                    || response.organizationId.isNullOrBlank()
                    || response.organizationName.isNullOrBlank()
                    || response.organizationNumber.isNullOrBlank()
                    || response.roleId.isNullOrBlank()
                ) { null } else {
                    // The URLs are written only on the complete-response path, so an incomplete
                    // response leaves the stored URLs untouched by this call.
                    sharedPrefsManager.setMunicipalityPrivacyUrl(response.municipalityPrivacyUrl)
                    sharedPrefsManager.setMunicipalityAccessibilityUrl(response.municipalityAccessibilityUrl)

                    // The orEmpty calls only satisfy the non-null parameter types, because the
                    // check above already guarantees these fields are non-blank.
                    UserWithRoles(
                        BaseUser(
                            response.personId.orEmpty(),
                            response.firstName.orEmpty(),
                            response.lastName.orEmpty(),
                            response.customerId.orEmpty(),
                            response.customerName.orEmpty(),
                            response.customerOrganizationNumber.orEmpty(),
                            response.organizationId.orEmpty(),
                            response.organizationName.orEmpty(),
                            response.organizationNumber.orEmpty(),
                            response.roleId.orEmpty(),
                            LanguageType.fromCode(response.languageCode),
                            // Keeps only the date part of the ISO date-time, or "" if it can't be parsed
                            try {
                                // A value shaped like yyyy-MM-ddTHH:mm:ss, optionally with an
                                // offset, parses and is written back as yyyy-MM-dd. A null
                                // personCreatedDate becomes "", fails to parse, and ends up in the
                                // catch.
                                LocalDate.parse(response.personCreatedDate.orEmpty(), DateTimeFormatter.ISO_DATE_TIME)
                                    .format(DateTimeFormatter.ISO_DATE)
                            } catch (e: DateTimeException) {
                                // The error is logged and the method carries on, so a bad creation
                                // date does not stop the user from being built.
                                // DateTimeParseException is a DateTimeException, so parse errors
                                // are caught here.
                                Timber.e(e, "getDateStringOnlyFromIsoString")
                                ""
                            }
                        ),
                        response.roles
                            ?.filter {
                                // A role missing any of these four fields is dropped. A null roles
                                // list becomes an empty list through the orEmpty below.
                                !it.id.isNullOrBlank()
                                        && !it.jobTitle.isNullOrBlank()
                                        && !it.organizationId.isNullOrBlank()
                                        && !it.organizationName.isNullOrBlank()
                            }
                            ?.map {
                                // Each Role takes the user's personId from the outer response, not
                                // from the role entry.
                                Role(
                                    it.id.orEmpty(),
                                    response.personId.orEmpty(),
                                    it.jobTitle.orEmpty(),
                                    it.organizationId.orEmpty(),
                                    it.organizationName.orEmpty()
                                )
                            }.orEmpty(),
                        response.unitAccesses
                            ?.filter { !it.unitId.isNullOrBlank() && it.accesses?.limited != null && it.accesses.full != null }
                            ?.map {
                                // Entries are kept only if unitId is non-blank and both limited
                                // and full are non-null. Each kept entry takes the user's personId
                                // from the outer response.
                                UnitAccess(
                                    0,
                                    it.unitId.orEmpty(),
                                    response.personId.orEmpty(),
                                    with(it.accesses) {
                                        // The branches are checked in order, so limited wins over
                                        // full. Limited true gives LIMITED whatever full is.
                                        // Limited false with full true gives FULL. Both false also
                                        // gives LIMITED.
                                        when {
                                            this == null -> AccessType.LIMITED
                                            this.limited == true -> AccessType.LIMITED
                                            this.full == true -> AccessType.FULL
                                            else -> AccessType.LIMITED
                                        }
                                    }
                                )
                            }.orEmpty()
                    )
                }
            },
            default = null,
            requestType = RequestType.GET_USER_INFO
        )

    /**
     * Only the server call is made here. The locally saved Session and the shared preferences are
     * not touched.
     */
    override fun deleteSession(): Either<Failure, UseCase.None> =
        executeRequest(
            sessionApi.deleteSession(),
            { UseCase.None() },
            default = UseCase.None(),
            requestType = RequestType.DELETE_SESSION
        )

    /**
     * Writes through the DAO only, with no network call.
     */
    override fun saveSession(session: Session) {
        sessionDao.insertOrUpdate(session)
    }

    /**
     * The request body is built from shared preferences at call time. A missing client context or
     * kindergarten id is sent as an empty string because of orEmpty.
     */
    override fun createSession(authenticationCode: String): Either<Failure, Session?> =
        executeRequest(
            sessionApi.createSession(
                ApiCreateSessionRequestBody(
                    sharedPrefsManager.getTorrinexClientContext().orEmpty(),
                    sharedPrefsManager.getLanguage().code,
                    sharedPrefsManager.getKindergartenId().orEmpty(),
                    authenticationCode
                )
            ),
            {
                // A blank or missing sessionId gives a null Session rather than a Failure. Missing
                // username, organizationId or roleId become empty strings.
                if (it.sessionId.isNullOrBlank()) null else {
                    Session(
                        "",
                        it.sessionId.orEmpty(),
                        it.username.orEmpty(),
                        it.organizationId.orEmpty(),
                        it.roleId.orEmpty()
                    )
                }
            },
            default = null,
            requestType = RequestType.CREATE_SESSION
        )
}
