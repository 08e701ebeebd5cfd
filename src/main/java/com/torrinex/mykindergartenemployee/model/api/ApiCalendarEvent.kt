/*
 * Calendar event record; every field is nullable and defaults to null, with start and end dates
 * kept as strings and all-day, published and recurring flags.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarEvent(
    var id: String? = null,
    var version: String? = null,
    var type: Int? = null,
    var attachmentCount: Int? = null,
    var title: String? = null,
    var groups: List<ApiCalendarGroup>? = null,
    var isAllDay: Boolean? = null,
    var isPublished: Boolean? = null,
    var isRecurring: Boolean? = null,
    var startDate: String? = null,
    var endDate: String? = null

)
