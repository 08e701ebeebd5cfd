/*
 * Navigation directions holder with no actions defined from the albums screen.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

class DiaryAlbumsFragmentDirections {
    companion object {
    }
}
