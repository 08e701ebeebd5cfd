package com.torrinex.mykindergartenemployee.ui.diary.models

import android.net.Uri

data class DiaryImage(
    val isSelected: Boolean,
    val uri: Uri
) {
    // Reports the uri before the selection state
    override fun toString(): String = "DiaryImage(uri=$uri, isSelected=$isSelected)"

    /**
     * Hashes the same two fields data-class equality compares, keeping both consistent.
     */
    override fun hashCode(): Int = uri.hashCode() * 31 + isSelected.hashCode()
}
