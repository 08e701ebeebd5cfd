/*
 * Turns ConsentApi responses into domain consent models. Each method hands executeRequest four
 * things: the API call, a lambda that maps the response, a fallback value and a RequestType, and
 * gets back an Either of Failure or the mapped value. Child-level methods drop or null out records
 * that lack an id, title or status. Overview methods only log validation errors through Timber and
 * still map the data, putting empty strings and zero counts in place of missing fields. Group
 * filters are sent as their ids, and null filters send a null id list.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiConsentDomainComparator
import com.torrinex.mykindergartenemployee.model.api.ApiGroupIdsRequestBody
import com.torrinex.mykindergartenemployee.model.api.getFullName
import com.torrinex.mykindergartenemployee.model.api.toDomainChildren
import com.torrinex.mykindergartenemployee.model.api.validateConsent
import com.torrinex.mykindergartenemployee.model.api.validateFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent
import com.torrinex.mykindergartenemployee.model.domain.ChildConsentFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Consent
import com.torrinex.mykindergartenemployee.model.domain.ConsentFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.ConsentApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import timber.log.Timber

class ConsentRepositoryImpl(
    private val api: ConsentApi
) : ConsentRepository {


    override fun getChildConsents(childId: String): Either<Failure, List<ChildConsent>> =

        executeRequest(
            api.getChildConsents(childId),
            {
                // A record with a blank consentId or title, or a null status, is dropped instead
                // of failing the whole list. For example, three records where one has a blank
                // title give two ChildConsent items. After this filter, the orEmpty calls in the
                // map never substitute anything.
                it.filter { !it.consentId.isNullOrBlank() && !it.title.isNullOrBlank() && it.status != null }
                    .map { ChildConsent(it.consentId.orEmpty(), ConsentStatusType.fromValue(it.status), it.title.orEmpty(), it.description) }
            },
            emptyList(),
                    RequestType.GET_CHILD_CONSENTS
        )


    override fun getChildConsentById(childId: String, consentId: String): Either<Failure, ChildConsentFullInfo?> =
        executeRequest(
            api.getChildConsent(childId, consentId),
            {
                with(it) {
                    // This is the same three-field check as in getChildConsents, but a failing
                    // record gives a successful null rather than a Failure, so callers must tell a
                    // null result apart from an error.
                    if (!this.consentId.isNullOrBlank() && !this.title.isNullOrBlank() && this.status != null)
                        ChildConsentFullInfo(
                            this.consentId.orEmpty(),
                            ConsentStatusType.fromValue(this.status),
                            this.title.orEmpty(),
                            this.description,
                            this.modifiedBy?.getFullName(),
                            this.lastModifiedDate
                        )
                    else null
                }
            },
            null,
            RequestType.GET_CHILD_CONSENT_DETAILS
        )

    override fun getConsents(filters: List<FilterUnit>?): Either<Failure, List<Consent>> {
        return executeRequest(
            api.getConsentsOverview(ApiGroupIdsRequestBody(filters?.map { it.id })),
            {
                // validateConsent only feeds the log here. A consent that throws
                // IllegalArgumentException still goes on to the map step. A null consents list
                // gives an empty list.
                it.consents?.onEach {
                    try {
                        it.validateConsent()
                    } catch (e: IllegalArgumentException) {
                        Timber.e(e, "consent: ${it.id}")
                    }

                }?.map {
                    // A missing approvedCount or declinedCount becomes 0, and a missing id or
                    // title becomes an empty string. The mapped list is then ordered by
                    // ApiConsentDomainComparator.
                    Consent(
                        it.approvedCount ?: 0,
                        it.declinedCount ?: 0,
                        it.id.orEmpty(),
                        it.title.orEmpty()
                    )
                }?.sortedWith(ApiConsentDomainComparator()) ?: listOf()
            },
            emptyList(),
            RequestType.GET_CONSENTS
        )
    }

    override fun getConsentById(consentId: String, filters: List<FilterUnit>?):
            Either<Failure, ConsentFullInfo?> {
        return executeRequest(
            api.getConsentOverview(consentId, ApiGroupIdsRequestBody(filters?.map { it.id })),
            {
                // As in getConsents, a validation failure is only logged, and ConsentFullInfo is
                // still built from whatever fields are present.
                try {
                    it.validateFullInfo()
                } catch (e: IllegalArgumentException) {
                    Timber.e(e, "consent: ${it.id}")
                }

                with(it) {
                    // Approved children are converted with true and declined children with false.
                    // A null child list becomes an empty list.
                    ConsentFullInfo(
                        this.id.orEmpty(),
                        this.title.orEmpty(),
                        this.description,
                        this.approvedChildren?.toDomainChildren(true) ?: listOf(),
                        this.declinedChildren?.toDomainChildren(false) ?: listOf()
                    )
                }
            },
            null,
            RequestType.GET_CONSENT
        )
    }
}
