/*
 * Titles differing only in case compare as 0, so a stable sort keeps their incoming order.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.Consent

/**
 * Orders consents by title, ignoring case.
 */
class ApiConsentDomainComparator : Comparator<Consent> {
    override fun compare(first: Consent, second: Consent): Int =
        first.title.compareTo(second.title, ignoreCase = true)
}
