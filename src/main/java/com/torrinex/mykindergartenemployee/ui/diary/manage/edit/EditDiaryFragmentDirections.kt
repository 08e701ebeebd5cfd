/*
 * Holds no navigation actions leading out of the edit screen.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.edit

class EditDiaryFragmentDirections private constructor() {
    companion object {
    }
}
