/*
 * Holds a child's general practitioner record as received. Every field, from the name to the
 * contact and address details, may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGeneralPractitioner(
        val id: String?,

        val childId: String?,

        val name: String?,

        val phone: String?,

        val address: String?,

        val city: String?,

        val addressPostCode: String?
)
