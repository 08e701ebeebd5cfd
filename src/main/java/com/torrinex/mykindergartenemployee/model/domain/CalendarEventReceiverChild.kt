/*
 * Holds one child who can receive a calendar event, with an optional picture.
 */
package com.torrinex.mykindergartenemployee.model.domain

public data class CalendarEventReceiverChild(
    public val id: String,
    public val firstName: String,
    public val lastName: String,
    public val profilePictureUrl: String?
)
