/*
 * Has ApiDailyNote's fields plus modifiedAt and modifiedBy, each nullable and null by default.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDailyNoteFullInfo(
    var id: String? = null,
    var child: ApiFullName? = null,
    var note: String? = null,
    var startDate: String? = null,
    var stopDate: String? = null,
    var modifiedAt: String? = null,
    var modifiedBy: ApiFullName? = null,
    var createdDate: String? = null
)
