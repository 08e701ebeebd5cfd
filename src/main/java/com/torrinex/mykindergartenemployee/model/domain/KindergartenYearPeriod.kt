/*
 * Holds a period as two plain strings, with no parsing or checks.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class KindergartenYearPeriod(
    val from: String,
    val to: String
)
