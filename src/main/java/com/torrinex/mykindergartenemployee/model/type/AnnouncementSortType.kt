/*
 * Sort keys for announcements, each carrying an integer code.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class AnnouncementSortType (val value: Int) {
    CREATED_DATE(1),
    TITLE(2),
    START_DATE(3),
    STOP_DATE(4)
}
