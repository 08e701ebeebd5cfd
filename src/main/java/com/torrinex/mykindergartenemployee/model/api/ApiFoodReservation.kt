/*
 * Holds one child's food reservation as received, with every field nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiFoodReservation(
        val id: String?,

        val childId: String?,

        val foodReservation: Int?,

        val information: String?
)
