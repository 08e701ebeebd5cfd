/*
 * Shows one announcement, picked by the id in the navigation arguments, which is handed to the
 * view model when it is created. onViewCreated subscribes to the view model's streams with
 * viewLifecycleOwner: a loaded announcement adds the edit/delete menu, a finished deletion pops
 * this screen, and receiver and attachment events open other screens. Deleting starts from the
 * menu with a confirm dialog, but the delete call itself waits for a fragment result under
 * "send_notification_select" and passes its "should_send" flag on. The menu reads the current
 * announcement value, so it only makes sense once that value has arrived.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementDetailBinding
import com.torrinex.mykindergartenemployee.extensions.applyStatusBarTheme
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AnnouncementDetailFragment : BaseFragment<FragmentAnnouncementDetailBinding>() {
    private val args by navArgs<AnnouncementDetailFragmentArgs>()
    override val viewModel by viewModel<AnnouncementDetailViewModel> {
        // The id goes into the view model's parameters, so the arguments are read on first access
        // of viewModel, not at construction.
        parametersOf(args.announcementId)
    }

    /**
     * Used both as screenName and as the label passed to onBackClicked when the home button is
     * pressed.
     */
    private val title: String = "Announcement Detail"

    override val screenName: String = title

    override val layoutId: Int = R.layout.fragment_announcement_detail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the context that applyStatusBarTheme returns, not with the
        // activity's own.
        return super.onCreateView(inflater.cloneInContext(requireActivity().applyStatusBarTheme()), container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Result of the notification choice made before deleting
        setFragmentResultListener("send_notification_select") { _, bundle ->
            if (bundle.getBoolean("cancel")) {
                return@setFragmentResultListener
            }
            viewModel.deleteAnnouncement(bundle.getBoolean("should_send"))
        }

        viewModel.announcementDeleted.observe(viewLifecycleOwner, EventObserver {
            // The answer can come before the dismissed notification sheet has left the back
            // stack, so everything down to and including this screen is popped.
            findNavController().popBackStack(R.id.detail_destination_08, true)
        })

        viewModel.announcement.observe(viewLifecycleOwner) {
            // The menu is only added after an announcement value arrives, so edit visibility and
            // the edit action have data to read.
            activity?.addMenuProvider(menuProvider, viewLifecycleOwner)
        }

        // The event carries the announcement id, which becomes the receivers screen argument.
        viewModel.receiversEvent.observe(viewLifecycleOwner, EventObserver { announcementId ->
            findNavController().navigateSafely(
                AnnouncementDetailFragmentDirections.actionOpenAnnouncementReceivers(
                    announcementId
                )
            )
        })

        viewModel.attachmentClickEvent.observe(viewLifecycleOwner, EventObserver {
            // The pair holds the type first and the payload second; the payload must be an
            // Attachment or the cast throws.
            when (it.first) {
                AttachmentType.JPEG, AttachmentType.PNG -> {
                    val data = it.second as Attachment
                    // The image viewer gets the url as the selected item plus a one-item list with
                    // that same file.
                    findNavController().navigateSafely(
                        MessagesDirections.actionOpenImageViewer(
                            data.url,
                            arrayOf(ImageViewerData(data.fileName, data.url))
                        )
                    )
                }

                AttachmentType.PDF -> {
                    val data = it.second as Attachment
                    findNavController().navigateSafely(
                        MessagesDirections.actionOpenPdfViewer(
                            fileName = data.fileName,
                            url = data.url
                        )
                    )
                }

                else -> {
                    // Every other type only shows a short toast and opens nothing.
                    Toast.makeText(context, R.string.file_type_not_supported, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_edit_delete, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // Edit is hidden while no announcement is loaded, since the null case falls back to
            // false.
            menu.findItem(R.id.edit)?.isVisible = viewModel.announcement.value?.isActiveOrEdited ?: false
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when(menuItem.itemId) {
                android.R.id.home -> {
                    // The back click is reported before navigating up.
                    viewModel.onBackClicked(title)
                    findNavController().navigateUp()
                    return true
                }
                R.id.edit -> {
                    Timber.i("Announcement Detail: Edit")
                    // With no announcement loaded the tap still counts as handled but does
                    // nothing.
                    viewModel.announcement.value?.let {
                        findNavController().navigateSafely(
                            AnnouncementDetailFragmentDirections.actionOpenEditAnnouncement(it.id)
                        )
                    }
                    return true
                }
                R.id.delete -> {
                    Timber.i("Announcement Detail: Delete")
                    Timber.i("alert: CONFIRM_DELETE_ANNOUNCEMENT")
                    // The positive button's handler gets this fragment; the actual delete runs
                    // later, through the fragment result listener.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.confirm_delete_announcement_title)
                        .setMessage(R.string.confirm_delete_announcement)
                        .setPositiveButton(R.string.delete, DialogClickHandler(1, this@AnnouncementDetailFragment))
                        .setNegativeButton(R.string.cancel, AlertButtonListener(1))
                        .show()
                    return true
                }
            }
            // Returning false lets other menu handlers deal with unknown items.
            return false
        }
    }
}
