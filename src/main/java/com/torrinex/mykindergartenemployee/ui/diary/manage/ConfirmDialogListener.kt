/*
 * Handles a click in a confirmation dialog for a diary screen, choosing the action by the code
 * passed at construction, not by the button clicked.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage

import android.content.DialogInterface

import androidx.navigation.fragment.findNavController

import com.torrinex.mykindergartenemployee.ui.diary.manage.create.CreateDiaryViewModel

import timber.log.Timber

class ConfirmDialogListener(private val fragment: BaseManageDiaryFragment, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Codes 0 and 1 just notify the view model; any other code discards the post and leaves.
        when (action) {
            0 -> {
                Timber.e("alert: positive")
                fragment.diaryViewModel.onPostPublished()
            }
            1 -> {
                Timber.e("alert: positive")
                fragment.diaryViewModel.onUpdateStarted()
            }
            else -> {
                Timber.e("alert: positive")
                val viewModel = fragment.diaryViewModel
                // Only attachments whose id starts with "temp" get their preview file deleted; a
                // null post or attachment list skips this.
                viewModel.diaryPost.value?.attachments?.forEach {
                    if (it.id.startsWith("temp")) {
                        //it is a temp file, we need to delete it from temp cache
                        viewModel.fileStorageManager.deleteImage(it.previewUrl)
                    }
                }

                // Only the create screen clears its auto-saved draft.
                if (viewModel is CreateDiaryViewModel) {
                    viewModel.prefsManager.setDiaryDraftAutoSave(null)
                }
                fragment.findNavController().navigateUp()
            }
        }
    }
}
