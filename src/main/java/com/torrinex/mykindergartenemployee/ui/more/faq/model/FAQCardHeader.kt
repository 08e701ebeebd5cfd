/*
 * Holds an FAQ header's open flags and derives rotations from them: 0 when opened and 180 when
 * closed. Both rotations are fixed at construction, so later writes to the flags do not change
 * them.
 */
package com.torrinex.mykindergartenemployee.ui.more.faq.model

import com.torrinex.mykindergartenemployee.model.type.FAQType

data class FAQCardHeader(
    val type: FAQType,
    var wasCardOpened: Boolean,
    var isCardOpened: Boolean
) {
    val previousRotation: Float = if (wasCardOpened) 0f else 180f
    val currentRotation: Float = if (isCardOpened) 0f else 180f
}
