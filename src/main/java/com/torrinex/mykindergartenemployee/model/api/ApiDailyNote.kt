/*
 * All six fields default to null; isComplete checks which are set.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDailyNote(
    var id: String? = null,
    var child: ApiFullName? = null,
    var note: String? = null,
    var startDate: String? = null,
    var stopDate: String? = null,
    var createdDate: String? = null
)
