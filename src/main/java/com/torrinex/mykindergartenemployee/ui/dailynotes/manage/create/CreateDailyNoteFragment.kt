/*
 * Screen for writing a new daily note. It builds its view model from the optional note info in the
 * navigation arguments and hands that same instance to the base fragment as dailyNoteViewModel. It
 * takes a picked child back from a child-selection result, and it moves to the daily notes list
 * when the view model's pending event fires.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteFragment
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateDailyNoteFragment : BaseManageDailyNoteFragment() {

    /**
     * The navigation argument goes to Koin as a parameter, so the view model is built with
     * whatever note info the caller passed, or with null.
     */
    override val viewModel: CreateDailyNoteViewModel by viewModel {
        parametersOf(navArgs.dailyNoteInfo)
    }
    override val dailyNoteViewModel: BaseManageDailyNoteViewModel
        get() = viewModel

    override val screenName = "Create Daily Note"

    private val navArgs: CreateDailyNoteFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This listener is registered in onCreate, once per fragment instance. A bundle with no
        // Child under "child" leaves the current selection as it was.
        setFragmentResultListener("child_select") { _, bundle ->
            val child = bundle.getParcelable<Child>("child")
            if (child != null) {
                viewModel.child.value = child
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.pendingEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafely(
                ActionOnlyNavDirections(R.id.action_createFragment_to_dailyNotesFragment)
            )
        })
    }

}
