/*
 * Handles the negative button of the diary delete dialog: it deletes nothing and only closes any
 * swipe layout left open in the fragment's list.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import android.content.DialogInterface
import timber.log.Timber

class DiaryDeleteCancelListener(
    private val fragment: DiaryFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        Timber.e("alert: negative")
        fragment.swipeLayoutOnScrollListener.closeOpenSwipeLayouts(fragment.binding.recyclerView)
    }

}
