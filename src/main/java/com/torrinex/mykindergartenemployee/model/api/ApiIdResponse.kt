package com.torrinex.mykindergartenemployee.model.api

/**
 * Api object representing response with solely entity id.
 */
data class ApiIdResponse(var id: String? = null)
