/*
 * Callback contract for reporting the album a user has selected.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum

interface DiaryAlbumListener {
    fun onAlbumSelected(album : DiaryAlbum)
}
