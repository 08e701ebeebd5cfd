/*
 * Holds a period's nullable from and to values as raw strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiKindergartenYearPeriod(
    val from: String?,
    val to: String?,
)
