/*
 * Gives each FAQType a fixed String key through an exhaustive when, so a new FAQType constant must
 * get a key before the code compiles.
 */
package com.torrinex.mykindergartenemployee.model.type

val FAQType.key
    get() =
        when (this) {
            FAQType.QUESTION_1 -> "no_push"
            FAQType.QUESTION_2 -> "push_settings"
            FAQType.QUESTION_3 -> "edit_delete_absence"
            FAQType.QUESTION_4 -> "re_authenticate"
            FAQType.QUESTION_5 -> "diary_one_picture"
            FAQType.QUESTION_6 -> "revert_check_in"
            FAQType.QUESTION_7 -> "missing_functionality"
            FAQType.QUESTION_8 -> "app_version"
            FAQType.QUESTION_9 -> "missing_tabs"
        }
