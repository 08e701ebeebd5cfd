package com.torrinex.mykindergartenemployee.model.api

/**
 * Api model representing response with id and version.
 */
data class ApiIdVersionResponse(var id: String? = null, var version: String? = null)
