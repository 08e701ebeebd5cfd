/*
 * Holds dimensions for diary, children and calendar skeleton layouts. Each is a Kotlin Lazy, so
 * dp(...) runs only on the first .value read and the result is cached after that.
 */
package com.torrinex.mykindergartenemployee.shared.utils

import com.torrinex.mykindergartenemployee.extensions.dp

object UiConstants {
    val DIARY_ROUNDED_CORNERS_RADIUS = lazy { dp(6) }
    val DIARY_ATTACHMENT_SPACING = lazy { dp(8) }

    val CHILDREN_SKELETON_UNIT_ITEM_WIDTH = lazy { dp(84) }

    val CALENDAR_SKELETON_EVENTS_ITEM_HEIGHT = lazy { dp(99) }
    val CALENDAR_SKELETON_DAILY_NOTES_ITEM_HEIGHT = lazy { dp(94) }
    val CALENDAR_SKELETON_ABSENCES_ITEM_HEIGHT = lazy { dp(68) }
    val CALENDAR_SKELETON_ATTENDANCES_ITEM_HEIGHT = lazy { dp(62) }
    val CALENDAR_SKELETON_OTHER_VIEWS_HEIGHT = lazy { dp(310) }
}
