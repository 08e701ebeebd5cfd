/*
 * Screen for creating a new sleep log entry. It gets its view model from Koin with the child id
 * taken from the navigation arguments.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.create

import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateSleepLogEntryFragment : BaseManageSleepLogEntryFragment() {

    /**
     * Passes the child id to the view model factory. Both delegates are lazy, so the arguments are
     * read when the view model is first used.
     */
    override val viewModel by viewModel<CreateSleepLogEntryViewModel>{
        parametersOf(navArgs.childId)
    }

    override val screenName: String
        get() = "Create Child Sleep Log Entry"

    private val navArgs: CreateSleepLogEntryFragmentArgs by navArgs()
}
