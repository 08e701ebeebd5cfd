/*
 * Stores in-app review state in SharedPreferences: four one-way flags recording that a diary post,
 * announcement, calendar event or sent chat message was seen, a usage timestamp, and an ask-after
 * interval. Setters only write true or fixed values, so the only way back to the defaults is
 * reset, which removes all six keys in one edit.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

import android.content.SharedPreferences
import androidx.core.content.edit

class InAppReviewSharedPrefsManagerImpl(private val sharedPreferences: SharedPreferences) : InAppReviewSharedPrefsManager {

    companion object {
        private const val IN_APP_REVIEW_DIARY_POST_READ = "iar_diary_post_read"
        private const val IN_APP_REVIEW_ANNOUNCEMENT_READ = "iar_announcement_read"
        private const val IN_APP_REVIEW_CHAT_MESSAGE_SENT_READ = "iar_chat_message_sent_read"
        private const val IN_APP_REVIEW_CALENDAR_EVENT_READ = "iar_calendar_event_read"
        private const val IN_APP_REVIEW_USAGE_TIMESTAMP = "iar_usage_timestamp"

        private const val IN_APP_REVIEW_ASK_AFTER = "iar_ask_after"
    }

    override val isDiaryPostRead get() = sharedPreferences.getBoolean(IN_APP_REVIEW_DIARY_POST_READ, false)
    /**
     * apply writes to disk asynchronously, but the in-memory value changes at once, so the getter
     * above sees true right after this call.
     */
    override fun setDiaryPostRead() = sharedPreferences.edit().putBoolean(IN_APP_REVIEW_DIARY_POST_READ, true).apply()

    override val isAnnouncementRead get() = sharedPreferences.getBoolean(IN_APP_REVIEW_ANNOUNCEMENT_READ, false)
    override fun setAnnouncementRead() = sharedPreferences.edit().putBoolean(IN_APP_REVIEW_ANNOUNCEMENT_READ, true).apply()

    override val isChatMessageSentRead get() = sharedPreferences.getBoolean(IN_APP_REVIEW_CHAT_MESSAGE_SENT_READ, false)
    override fun setChatMessageSentRead() = sharedPreferences.edit().putBoolean(IN_APP_REVIEW_CHAT_MESSAGE_SENT_READ, true).apply()

    override val isCalendarEventRead get() = sharedPreferences.getBoolean(IN_APP_REVIEW_CALENDAR_EVENT_READ, false)
    override fun setCalendarEventRead() = sharedPreferences.edit().putBoolean(IN_APP_REVIEW_CALENDAR_EVENT_READ, true).apply()

    /**
     * Returns 0 when no timestamp has been stored yet.
     */
    override val usageTimestamp get() = sharedPreferences.getLong(IN_APP_REVIEW_USAGE_TIMESTAMP, 0)
    override fun setUsageTimestamp(value: Long) = sharedPreferences.edit().putLong(IN_APP_REVIEW_USAGE_TIMESTAMP, value).apply()

    /**
     * Reads 14 until setAskAfter runs, then 90; reset brings it back to 14 by removing the key.
     */
    override val askAfter: Int get() = sharedPreferences.getInt(IN_APP_REVIEW_ASK_AFTER, 14)
    override fun setAskAfter() = sharedPreferences.edit().putInt(IN_APP_REVIEW_ASK_AFTER, 90).apply()

    override fun reset() {
        sharedPreferences.edit {
            remove(IN_APP_REVIEW_DIARY_POST_READ)
            remove(IN_APP_REVIEW_ANNOUNCEMENT_READ)
            remove(IN_APP_REVIEW_CHAT_MESSAGE_SENT_READ)
            remove(IN_APP_REVIEW_CALENDAR_EVENT_READ)
            remove(IN_APP_REVIEW_USAGE_TIMESTAMP)
            remove(IN_APP_REVIEW_ASK_AFTER)
        }
    }
}
