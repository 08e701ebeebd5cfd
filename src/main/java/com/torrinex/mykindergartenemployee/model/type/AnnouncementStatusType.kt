/*
 * Announcement publication states with integer codes.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class AnnouncementStatusType(val value: Int) {
    ACTIVE(1),
    INACTIVE(2),
    SCHEDULED(3),
    DRAFT(4),
    EDITED(5);

    companion object {
        /**
         * Null or unknown codes map to INACTIVE, not to a separate undefined state.
         */
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value } ?: INACTIVE
    }
}
