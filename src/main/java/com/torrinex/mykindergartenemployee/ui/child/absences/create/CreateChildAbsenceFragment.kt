/*
 * Screen for creating a new absence for one child. It reads the child id from its navigation
 * arguments and gives the shared absence form a view model built for creation.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.create

import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceFragment
import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateChildAbsenceFragment : BaseManageChildAbsenceFragment() {

    override val screenName = "Create Child Absence"

    private val navArgs: CreateChildAbsenceFragmentArgs by navArgs()
    /**
     * Koin builds this view model lazily and passes the child id as its constructor parameter, so
     * the arguments are only read on first access.
     */
    private val createViewModel: CreateChildAbsenceViewModel by viewModel { parametersOf(navArgs.childId) }


    override val viewModel: BaseViewModel get() = createViewModel
    /**
     * Both overrides return the same creation view model instance.
     */
    override fun getManageViewModel(): BaseManageChildAbsenceViewModel = createViewModel
}
