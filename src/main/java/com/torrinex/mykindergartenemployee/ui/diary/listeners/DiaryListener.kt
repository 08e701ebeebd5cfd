/*
 * Callback contract for asking that a given DiaryPost be edited or deleted.
 */
package com.torrinex.mykindergartenemployee.ui.diary.listeners

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost

interface DiaryListener {
    fun onDiaryPostEdit(diaryPost: DiaryPost)
    fun onDiaryPostDelete(diaryPost: DiaryPost)
}
