/*
 * Nine FAQ entries, each given a string key by the key extension property.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class FAQType {
    QUESTION_1,
    QUESTION_2,
    QUESTION_3,
    QUESTION_4,
    QUESTION_5,
    QUESTION_6,
    QUESTION_7,
    QUESTION_8,
    QUESTION_9
}
