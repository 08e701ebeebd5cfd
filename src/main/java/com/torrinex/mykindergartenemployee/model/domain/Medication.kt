/*
 * Holds a medication's id and name, plus information that may be null.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class Medication(
    val id: String,
    val name: String,
    val information: String?
)
