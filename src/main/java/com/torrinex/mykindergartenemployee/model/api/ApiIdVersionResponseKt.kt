package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse

/**
 * Maps ApiIdVersionResponse to its domain representation.
 */
fun ApiIdVersionResponse.toIdVersionResponse() = IdVersionResponse(id ?: "", version
        ?: "")

/**
 * Checks if object is complete.
 */
fun ApiIdVersionResponse.isComplete(): Boolean {
    // Whitespace-only values fail the same as null, though toIdVersionResponse would accept them.
    return !id.isNullOrBlank() && !version.isNullOrBlank()
}
