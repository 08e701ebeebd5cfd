/*
 * Tabs of the messages screen in declaration order, each holding the string resource for its
 * title.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.R

enum class Tab(@StringRes val titleResId: Int) {
    CONVERSATIONS(R.string.messages_tab_conversations),
    ANNOUNCEMENTS(R.string.messages_tab_announcements)
}
