/*
 * Declares no navigation actions and cannot be instantiated.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail.receivers

class DiaryAttachedReceiversFragmentDirections private constructor() {
    companion object
}
