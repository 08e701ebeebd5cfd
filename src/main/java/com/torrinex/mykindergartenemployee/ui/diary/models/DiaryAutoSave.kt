/*
 * Immutable pair of title and content strings with data-class equality and copy.
 */
package com.torrinex.mykindergartenemployee.ui.diary.models

data class DiaryAutoSave(
    val title: String,
    val content: String
)
