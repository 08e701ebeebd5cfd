/*
 * Contract for persisted flags, a usage timestamp and an interval that decide when to request an
 * in-app review; reset clears them all.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

interface InAppReviewSharedPrefsManager {

    val isDiaryPostRead: Boolean
    fun setDiaryPostRead()

    val isAnnouncementRead: Boolean
    fun setAnnouncementRead()

    val isCalendarEventRead: Boolean
    fun setCalendarEventRead()

    val isChatMessageSentRead: Boolean
    fun setChatMessageSentRead()

    val usageTimestamp: Long
    fun setUsageTimestamp(value: Long)

    val askAfter: Int
    fun setAskAfter()

    fun reset()
}
