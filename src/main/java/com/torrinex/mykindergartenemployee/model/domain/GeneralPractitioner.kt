/*
 * Holds a practitioner's contact data; fullAddress joins it as "address, postcode city".
 */
package com.torrinex.mykindergartenemployee.model.domain

data class GeneralPractitioner(
    val id: String,
    val name: String,
    val phone: String,
    val address: String,
    val city: String,
    val addressPostCode: String
) {
    val fullAddress: String get() = "${address}, $addressPostCode $city"
}
