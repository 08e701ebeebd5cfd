/*
 * Carries a person's full record with contact and address fields; every property is nullable and
 * mutable, so consumers must handle absent values.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiPersonFullInfo(
    var id: String?,
    var firstName: String?,
    var lastName: String?,
    var gender: Int?,
    var birthDate: String?,
    var email: String?,
    var phone: String?,
    var address: String?,
    var city: String?,
    var addressPostCode: String?,
    var isSecretAddress: Boolean?
)
