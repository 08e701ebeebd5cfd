/*
 * Mutable post record whose fields mostly default to null, with two helpers that summarize the
 * receiving children list.
 */
package com.torrinex.mykindergartenemployee.ui.diary.models

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild

data class DiaryPostData(
    var id: String? = null,
    var version: String? = null,
    var title: String? = null,
    var content: String? = null,
    val isPublished: Boolean = false,
    val consentWarningNeeded: Boolean = false,
    var children: List<ReceiverChild>? = null,
    var attachments: List<DiaryPostAttachment>? = null
) {
    /**
     * Joins first names with the default comma-and-space separator; null children yields null, an
     * empty list yields an empty string.
     */
    fun getFormattedReceivers(): String? = children?.joinToString { it.firstName }

    /**
     * A null list counts the same as an empty one.
     */
    fun hasNoChildren(): Boolean = children.isNullOrEmpty()
}
