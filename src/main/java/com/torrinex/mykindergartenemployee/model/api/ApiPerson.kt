/*
 * Carries a person's basic fields, each nullable and mutable as received.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiPerson(
    var id: String?,
    var firstName: String?,
    var lastName: String?,
    var gender: Int?,
    var birthDate: String?
)
