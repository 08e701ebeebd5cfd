/*
 * Holds a title and description as private, mutable data-class properties.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

data class CalendarAutoSave(
    private var title: String,
    private var description: String
)
