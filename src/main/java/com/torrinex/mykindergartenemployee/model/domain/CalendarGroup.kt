/*
 * Holds a calendar group's id, display name and color.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.model.type.ColorType

public data class CalendarGroup(
    public val id: String,
    public val name: String,
    public val color: ColorType
)
