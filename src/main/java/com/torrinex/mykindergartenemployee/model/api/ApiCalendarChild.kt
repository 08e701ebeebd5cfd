/*
 * Child name pair; both fields nullable and default to null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarChild(
    var firstName: String? = null,
    var lastName: String? = null,

)
