/*
 * Declares DiaryFragmentDirections as an empty class with only a bare companion object.
 */
package com.torrinex.mykindergartenemployee.ui.diary

class DiaryFragmentDirections {
    companion object
}
