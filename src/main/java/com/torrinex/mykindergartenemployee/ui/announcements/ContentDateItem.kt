package com.torrinex.mykindergartenemployee.ui.announcements

import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData

/**
 * Holds announcement content and date information.
 */
data class ContentDateItem(
        val announcement: AnnouncementData
)
