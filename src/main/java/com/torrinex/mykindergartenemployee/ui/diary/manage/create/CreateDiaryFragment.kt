/*
 * Create variant of the diary editing screen: it plugs a Koin-provided CreateDiaryViewModel into
 * the shared base fragment and, on submit, goes to group selection.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.create

import androidx.navigation.fragment.findNavController

import com.torrinex.mykindergartenemployee.DiaryDirections
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryFragment
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateDiaryFragment : BaseManageDiaryFragment() {
    override val screenName: String = "Create Diary Post"

    override val viewModel: CreateDiaryViewModel by viewModel()

    /**
     * Returns the same instance, so the base class and dialog listener act on this view model.
     */
    override val diaryViewModel: BaseManageDiaryViewModel
        get() = viewModel

    /**
     * Saves nothing here; it only navigates, passing null.
     */
    override fun submitDiary() {
        val directions = DiaryDirections.actionOpenSelectGroups(null)
        findNavController().navigateSafely(directions)
    }
}
