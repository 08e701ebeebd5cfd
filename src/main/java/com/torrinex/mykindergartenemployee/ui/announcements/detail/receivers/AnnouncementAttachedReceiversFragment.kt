/*
 * Shows the receivers of one announcement and, when a child's "seen by" entry is tapped, opens a
 * dialog listing only those of that child's guardians who have a seen date. The announcement id
 * comes from the navigation arguments and is passed to the view model when the view model is
 * created. Both view model properties that the base fragment overrides return that same instance.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AnnouncementAttachedReceiversFragment : BaseAnnouncementReceiversFragment() {

    override val screenName: String = "Announcement Receivers"
    /**
     * The id is read from the navigation arguments on first access, so this view model must not be
     * touched before the fragment has its arguments.
     */
    private val attachedViewModel: AnnouncementAttachedReceiversViewModel by viewModel { parametersOf(args.announcementId) }

    private val args: AnnouncementAttachedReceiversFragmentArgs by navArgs()

    override val viewModel: BaseViewModel
        get() = attachedViewModel

    override val attachedReceiversViewModel: AnnouncementAttachedReceiversViewModel
        get() = attachedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: guardians with seen dates null, set and null give a one-element array. A null
        // guardian list gives an empty array, so the dialog still opens with no entries.
        attachedViewModel.seenByEvent.observe(viewLifecycleOwner, EventObserver { child ->
            val seenGuardians = child.guardians?.filter { it.announcementSeenDate != null }?.toTypedArray()
                ?: emptyArray()
            val action = MessagesDirections.actionOpenAnnouncementSeenByDialog(seenGuardians)
            findNavController().navigateSafely(action)
        })
    }
}
