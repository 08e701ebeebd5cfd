/*
 * Wraps a list of components; a null list is distinct from an empty one.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiComponentsResponse(
    val components: List<ApiComponent>?
)
