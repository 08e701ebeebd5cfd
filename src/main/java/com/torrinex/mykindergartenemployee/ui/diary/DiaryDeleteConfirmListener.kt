/*
 * Handles the positive button of the diary delete dialog. A published post is not deleted here;
 * control moves to the receiver dialog instead. A draft is deleted at once, with the sending flag
 * set to false, and DiaryDeleteResultCallback handles the outcome.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import android.content.DialogInterface
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostUseCase
import timber.log.Timber

class DiaryDeleteConfirmListener(
    private val diaryPost: DiaryPost,
    private val fragment: DiaryFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        Timber.e("alert: positive")
        if (diaryPost.isPublished) {
            val action = ActionOnlyNavDirections(R.id.action_diaryFragment_to_diaryReceiverDialog)
            fragment.findNavController().navigateSafely(action)
        } else {
            // Swipe layouts are closed only on the draft path; the published path leaves them
            // open.
            fragment.swipeLayoutOnScrollListener.closeOpenSwipeLayouts(fragment.binding.recyclerView)
            val viewModel = fragment.viewModel
            // The post deleted is the view model's selectedPost, not diaryPost, and nothing
            // happens when it is null.
            viewModel.selectedPost?.also {
                viewModel.deleteDiaryPostUseCase.execute(
                    DeleteDiaryPostUseCase.Params(it.id, it.version, false),
                    DiaryDeleteResultCallback(viewModel)
                )
            }
        }
    }
}
