package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Consent

/**
 * Consent reads and writes. Failures arrive as the Either's Failure, and success values may be
 * null.
 */
interface ConsentRepository {
    fun getConsents(childId: String): Either<Failure, List<Consent>?>
    fun setConsent(childId: String, consentId: String): Either<Failure, Boolean?>
    fun getConsentsByIds(consentIds: List<String>): Either<Failure, List<Consent?>?>
    fun updateConsents(childId: String, consents: List<Consent>): Either<Failure, Boolean?>
}
