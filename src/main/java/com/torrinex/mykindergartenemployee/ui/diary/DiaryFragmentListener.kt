/*
 * Serves two roles, depending on its owner. As a fragment result listener it completes deletion of
 * the selected post after a dialog closes. As an item binder it picks each list row's layout. Each
 * method casts owner to the type it needs, so calling the method that does not match the owner
 * throws ClassCastException.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryBinding
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostUseCase
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

// Owned either by a DiaryFragment (delete dialog result) or by a DiaryViewModel (item binding)
class DiaryFragmentListener(private val owner: Any) : FragmentResultListener, OnItemBind<DiaryPost> {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as DiaryFragment
        val binding = fragment.binding as FragmentDiaryBinding
        fragment.swipeLayoutOnScrollListener.closeOpenSwipeLayouts(binding.recyclerView)

        // Swipe layouts are closed before this check, so a cancelled result still tidies the list;
        // both flags read false when absent.
        if (bundle.getBoolean("cancel", false)) return

        val shouldSend = bundle.getBoolean("should_send", false)
        val model = fragment.viewModel

        // Unlike the draft path in DiaryDeleteConfirmListener, the sending flag here comes from
        // the dialog result.
        model.selectedPost?.also {
            model.deleteDiaryPostUseCase.execute(
                DeleteDiaryPostUseCase.Params(it.id, it.version, shouldSend),
                DiaryDeleteResultCallback(model)
            )
        }
    }

    override fun onItemBind(binding: ItemBinding<*>, position: Int, item: DiaryPost) {
        val viewModel = owner as DiaryViewModel
        // The previous item's date is read from the current paged list; the bounds check covers
        // position 0 and a list shorter than position, and a null entry yields a null date.
        val oldDate = viewModel.pagedList.value?.takeIf { position > 0 && position - 1 < it.size }
            ?.let { it[position - 1]?.displayDate }
        // For dates A, A, B, rows 0 and 2 show the date, because row 0 is first and row 2 differs
        // from row 1.
        val showDate = position == 0 || item.displayDate != oldDate

        // The layout depends on whether the date differs from the previous item's
        binding.set(
            BR.item,
            if (showDate) R.layout.item_diary_section else R.layout.item_diary
        )
            .bindExtra(BR.eventHandler, viewModel.diaryManager)
    }
}
