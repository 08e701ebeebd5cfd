/*
 * Holds one FAQ entry's type together with its previous and current card state, both of which can
 * be reassigned.
 */
package com.torrinex.mykindergartenemployee.ui.more.faq.model

import com.torrinex.mykindergartenemployee.model.type.CardState
import com.torrinex.mykindergartenemployee.model.type.FAQType

data class FAQCard(
    val type: FAQType,
    var prevCardState: CardState,
    var cardState: CardState,
)
