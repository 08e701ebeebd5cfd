/*
 * Declares the consent lookups: those attached to one child, looked up by child id, and the
 * general consent list, narrowed by an optional FilterUnit list. No method here suspends.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent
import com.torrinex.mykindergartenemployee.model.domain.ChildConsentFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Consent
import com.torrinex.mykindergartenemployee.model.domain.ConsentFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit

/**
 * Consent reads. Failures arrive as the Either's Failure, and single results may be null when the
 * response was incomplete.
 */
interface ConsentRepository {
    fun getChildConsents(childId: String): Either<Failure, List<ChildConsent>>
    /**
     * Needs both ids, so a consent is read in the context of a specific child.
     */
    fun getChildConsentById(childId: String, consentId: String): Either<Failure, ChildConsentFullInfo?>
    fun getConsents(filters: List<FilterUnit>?): Either<Failure, List<Consent>>
    fun getConsentById(consentId: String, filters: List<FilterUnit>?): Either<Failure, ConsentFullInfo?>
}
