/*
 * Empty holder with a private constructor and an empty companion.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.create

class CreateDiaryFragmentDirections private constructor() {
    companion object {
    }
}
