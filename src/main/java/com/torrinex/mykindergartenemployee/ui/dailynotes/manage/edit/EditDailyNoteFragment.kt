/*
 * Supplies the edit-mode pieces to the shared daily-note management screen. It reads the note id
 * from the navigation arguments, passes it to Koin as the view model's constructor parameter, and
 * exposes that one view model through both properties the base fragment expects.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.edit

import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteFragment
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteViewModel
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditDailyNoteFragment : BaseManageDailyNoteFragment() {

    override val screenName: String = "Edit Daily Note"

    private val navArgsDelegate: EditDailyNoteFragmentArgs by navArgs()

    /**
     * The parameter lambda runs only when the view model is first created, so the arguments are
     * read lazily.
     */
    private val viewModelDelegate: EditDailyNoteViewModel by viewModel {
        parametersOf(navArgsDelegate.dailyNoteId)
    }

    override val viewModel: BaseViewModel get() = viewModelDelegate

    override val dailyNoteViewModel: BaseManageDailyNoteViewModel get() = viewModelDelegate
}
