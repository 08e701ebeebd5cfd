/*
 * App languages with a short code, a language tag and a native display name; locale parses the tag
 * on each read, e.g. nn-NO for NYNORSK.
 */
package com.torrinex.mykindergartenemployee.model.type

import java.util.Locale

enum class LanguageType(val code: String, val tag: String, val displayName: String) {
    BOKMAL("nb", "nb-NO", "Norsk bokmål"),
    NYNORSK("nn", "nn-NO", "Norsk nynorsk"),
    ENGLISH("en", "en-GB", "English");

    val locale: Locale
        get() = Locale.forLanguageTag(tag)

    companion object {
        /**
         * Null or unknown codes become BOKMAL.
         */
        fun fromCode(code: String?) = values().firstOrNull { it.code == code } ?: BOKMAL
    }
}
