package com.torrinex.mykindergartenemployee.ui.diary

import android.content.DialogInterface
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryBinding
import timber.log.Timber

class DiaryDeleteCancelListener(
    private val fragment: DiaryFragment
) : DialogInterface.OnClickListener {

    /**
     * Cancelling only closes open swipe rows so that no row stays open.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val f = fragment
        Timber.e("alert: negative")
        f.swipeLayoutOnScrollListener.closeOpenSwipeLayouts((f.binding as FragmentDiaryBinding).recyclerView)
    }

}
