/*
 * Lists thirteen button kinds and maps each one to a string resource id for its title.
 * getTitleResId is the only mapping shown, so it decides the title every button kind gets.
 */
package com.torrinex.mykindergartenemployee.ui.more.models

import com.torrinex.mykindergartenemployee.R

enum class MoreButtonType {
    COUNTING_LIST,
    SLEEPING_LIST,
    DAILY_NOTES,
    CONSENTS,
    LANGUAGE,
    NOTIFICATIONS,
    FAQ,
    SERVICE_STATUS,
    ONBOARDING,
    WHATS_NEW,
    DOCUMENTATION,
    MUNICIPALITY_PRIVACY_STATEMENT,
    MUNICIPALITY_ACCESSIBILITY_STATEMENT
}

/**
 * Returns a resource id, not text, so the caller resolves it to the title in the active locale.
 * The when has no else branch, so any new enum constant must get a case here before the code
 * compiles.
 */
fun MoreButtonType.getTitleResId(): Int {
    return when(this) {
        MoreButtonType.COUNTING_LIST -> R.string.text_counting_title
        MoreButtonType.SLEEPING_LIST -> R.string.text_sleeping_titile
        MoreButtonType.DAILY_NOTES -> R.string.daily_notes
        MoreButtonType.CONSENTS -> R.string.text_consents_title
        MoreButtonType.LANGUAGE -> R.string.lang_button
        MoreButtonType.NOTIFICATIONS -> R.string.menu_notification
        MoreButtonType.FAQ -> R.string.menu_faq_title
        MoreButtonType.SERVICE_STATUS -> R.string.text_service_status_title
        MoreButtonType.ONBOARDING -> R.string.text_onboarding
        MoreButtonType.WHATS_NEW -> R.string.whats_new
        MoreButtonType.DOCUMENTATION -> R.string.text_help
        MoreButtonType.MUNICIPALITY_PRIVACY_STATEMENT -> R.string.text_municipality_privacy
        MoreButtonType.MUNICIPALITY_ACCESSIBILITY_STATEMENT -> R.string.text_municipality_accesibility
    }
}
