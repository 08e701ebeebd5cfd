/*
 * Holds a person's first and last names, either of which may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiFullName(
        val firstName: String?,
        val lastName: String?
)
