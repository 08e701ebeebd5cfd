/*
 * App screens as plain enum constants carrying no values.
 */
package com.torrinex.mykindergartenemployee.network.util

enum class ScreenType {
    CHATS,
    ANNOUNCEMENTS,
    DIARY_PUBLISHED,
    DIARY_DRAFTS,
    CALENDAR,
    MORE,
    DAILY_NOTES_ACTIVE,
    DAILY_NOTES_INACTIVE
}
