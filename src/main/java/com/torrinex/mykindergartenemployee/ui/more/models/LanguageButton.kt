/*
 * Pairs a button type with the current language as text for display.
 */
package com.torrinex.mykindergartenemployee.ui.more.models

data class LanguageButton(
        val type: MoreButtonType,
        val currentLanguage: String
)
