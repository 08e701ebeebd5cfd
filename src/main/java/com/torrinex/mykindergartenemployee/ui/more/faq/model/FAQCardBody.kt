package com.torrinex.mykindergartenemployee.ui.more.faq.model

import com.torrinex.mykindergartenemployee.model.type.FAQType

/**
 * The answer shown below an opened question.
 */
data class FAQCardBody(val type: FAQType)
