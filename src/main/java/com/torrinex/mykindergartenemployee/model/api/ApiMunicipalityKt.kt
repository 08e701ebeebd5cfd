/*
 * Converts an API municipality into the domain Municipality, filling missing strings with empty
 * values and mapping the numeric minimum security level to a SecurityLevelType; isComplete checks
 * the three required strings.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.model.type.SecurityLevelType

fun ApiMunicipality.toMunicipality() : Municipality {
    // Example: 1 gives LEVEL2 and 3 gives LEVEL3, while null, negatives or 4 and above give
    // LEVEL4.
    val securityLevelType = when(minSecurityLevel) {
        in 0..2 -> SecurityLevelType.LEVEL2
        3 -> SecurityLevelType.LEVEL3
        null -> SecurityLevelType.LEVEL4
        else -> SecurityLevelType.LEVEL4
    }

    // customerKey passes through as nullable, unlike the other strings.
    return Municipality(
        id ?: "",
        name ?: "",
        customerKey,
        torrinexConnectClientContext ?: "",
        securityLevelType
    )
}

fun ApiMunicipality.isComplete(): Boolean = (!id.isNullOrBlank() && !name.isNullOrBlank() && !torrinexConnectClientContext.isNullOrBlank())
