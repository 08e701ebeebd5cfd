package com.torrinex.mykindergartenemployee.extensions

import java.util.Locale

/**
 * Returns a string containing the original string with the first character
 * converted to title case using the default locale, or the original string if it's empty.
 */
fun String.capitalize(): String {
    return if (isNotEmpty()) {
        // The builder is presized to the input length; the result can be longer when the uppercase
        // form expands to several characters.
        buildString(length) {
            val first = this@capitalize[0]
            if (first.isLowerCase()) {
                // uppercase() might return multiple characters.
                val firstUppercase = first.uppercase(Locale.getDefault())
                append(
                    if (firstUppercase.length > 1) {
                        when {
                            // U+0149 (LATIN SMALL LETTER N PRECEDED BY APOSTROPHE) keeps its full uppercase form.
                            first == '\u0149' -> firstUppercase
                            // Otherwise, keep the first uppercase character and lowercase the remaining ones.
                            else -> firstUppercase[0] + firstUppercase.substring(1)
                                .lowercase(Locale.ROOT)
                        }
                    } else {
                        // Use the title case character unless the default locale maps it differently.
                        if (firstUppercase == first.uppercase())
                            // Title case differs from uppercase for some characters, e.g. 'ǆ'
                            // becomes 'ǅ' rather than 'Ǆ'.
                            first.titlecaseChar().toString()
                        else
                            firstUppercase
                    }
                )
            } else {
                // Uppercase letters, digits and punctuation in first position are kept as they
                // are.
                append(first)
            }

            // Only the first character changes; "hello World" becomes "Hello World".
            val remainingChars = this@capitalize.substring(1)
            append(remainingChars)
        }
    } else this
}
