/*
 * Callback that receives the FAQ question header the user tapped.
 */
package com.torrinex.mykindergartenemployee.ui.more.faq

import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardHeader

interface FAQClickListener{
    fun onQuestionClick(faqCardHeader: FAQCardHeader)
}
