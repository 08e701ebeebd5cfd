/*
 * Handles three kinds of Android callback for the announcement screens. A picked file Uri is
 * checked for type and size, then added as a local attachment. A fragment result confirms or
 * cancels deleting the selected announcement, and list items are given layouts. Each method casts
 * instance to the type it needs: onActivityResult needs a BaseManageAnnouncementFragment,
 * onFragmentResult an AnnouncementsFragment, and onItemBind an AnnouncementsViewModel when type is
 * 1 or a BaseManageAnnouncementViewModel otherwise, so a mismatched pairing throws
 * ClassCastException. Each rejected attachment is both logged to analytics and reported in an
 * alert dialog.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.paging.PagedList
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementsBinding
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.ui.dialogs.BaseAlertDialogFragment
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementUseCase
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * type is read only by onItemBind, where 1 selects the announcement list and any other value
 * selects the manage screen.
 */
class AnnouncementCallbacks(private val type: Int, private val instance: Any) : FragmentResultListener, OnItemBind<Any>, ActivityResultCallback<Any?> {
    /**
     * A null result does nothing, but the cast to Uri? runs before that check, so a non-Uri result
     * throws.
     */
    override fun onActivityResult(result: Any?) {
        result as Uri?
        instance as BaseManageAnnouncementFragment
        result?.let { uri ->
            val contentResolver = instance.context?.contentResolver
            // This local type is the MIME type and shadows the constructor's type; a missing
            // context and an exception from getType both leave it null.
            val type = contentResolver?.let {
                runCatching {
                    it.getType(uri)
                }.getOrNull()
            }
            // Only types that AttachmentType recognises are opened; anything else logs the MIME
            // type, or "unknown" when it is null, and shows the wrong-format dialog.
            if (AttachmentType.fromMimeType(type) != null) {
                // If the query returns no cursor, nothing is added and no dialog is shown; use
                // closes the cursor when the block ends.
                contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // The name and size are read from the first row only.
                    cursor.moveToFirst()
                    val name = cursor.getString(nameIndex)
                    val size = cursor.getLong(sizeIndex)
                    // 10 MB limit
                    when (size < 10485760L) {
                        // The bound is strict: 10485760 is 10 × 1024 × 1024 bytes, so a file of
                        // exactly that size goes to the too-large branch.
                        true -> instance.viewModel.addLocalAttachment(uri, name)
                        false -> {
                            // The rejected size in bytes is logged before the dialog is shown on
                            // the parent fragment manager.
                            instance.analytics.logEvent("announcement_attachment_too_large", Bundle().apply {
                                putLong("size", size)
                            })
                            BaseAlertDialogFragment
                                .newInstance(
                                    type = BaseAlertDialogFragment.Type.API_MESSAGE,
                                    message = instance.getString(R.string.announcement_attachment_file_too_large),
                                    closeButtonVisible = true
                                )
                                .show(instance.parentFragmentManager, "File size")
                        }
                    }
                }
            } else {
                instance.analytics.logEvent("announcement_attachment_wrong_format", Bundle().apply {
                    putString("type", type ?: "unknown")
                })
                BaseAlertDialogFragment
                    .newInstance(
                        type = BaseAlertDialogFragment.Type.API_MESSAGE,
                        message = instance.getString(R.string.announcement_attachment_wrong_format),
                        closeButtonVisible = true
                    )
                    .show(instance.parentFragmentManager, "File format")
            }
        }
    }

    /**
     * Open swipe layouts are closed before the cancel flag is read, so the swiped row also closes
     * when the user cancels.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        instance as AnnouncementsFragment
        instance.binding.let{
            instance.swipeLayoutOnScrollListener.closeOpenSwipeLayouts((it as FragmentAnnouncementsBinding).announcementsRecyclerView)
        }
        // A bundle without a cancel entry counts as not cancelled and goes on to delete.
        when (bundle.getBoolean("cancel", false)){
            true -> return
            false -> {
                // Without a should_send entry, receivers are not notified.
                val shouldSend = bundle.getBoolean("should_send", false)
                instance.viewModel.run {
                    // With no selected announcement nothing is deleted; otherwise its id and
                    // version go to the use case, and the result goes to a
                    // DeleteAnnouncementResultCallback bound to this view model.
                    selectedAnnouncement?.let { announcement ->
                        deleteAnnouncementUseCase.execute(
                            DeleteAnnouncementUseCase.Params(
                                announcementId = announcement.id,
                                version = announcement.version,
                                notifyReceivers = shouldSend
                            ),
                            DeleteAnnouncementResultCallback(this)
                        )
                    }
                }
            }
        }
    }

    override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: Any?) {
        when (this.type) {
            // Announcement list rows, with a date header when the date differs from the previous row
            1 -> {
                item as Announcement
                instance as AnnouncementsViewModel
                // The previous row's formattedDate comes from the view model's current PagedList.
                // It is null at position 0, when the list is null or too short, or when that row
                // isn't loaded. For example, dates A, A, B give a section row, a plain row and a
                // section row. A null lastItemDate gives a section row unless the item's own date
                // is also null.
                val lastItemDate = (instance.announcements.value as PagedList<Announcement>?)?.let { groupList ->
                    when {
                        position > 0 -> when {
                            groupList.size > position - 1 -> groupList[position - 1]?.formattedDate
                            else -> null
                        }
                        else -> null
                    }
                }
                when {
                    // Row 0, or a date different from the previous row, gets item_announcement_section.
                    // A row with the same date as the previous one gets item_announcement.
                    position == 0 || item.formattedDate != lastItemDate -> itemBinding.set(
                        BR.item,
                        R.layout.item_announcement_section
                    )
                    else -> itemBinding.set(
                        BR.item,
                        R.layout.item_announcement
                    )
                }.bindExtra(BR.listener, instance.announcementManager)
            }
            // Rows of the manage announcement screen
            else -> {
                (instance as BaseManageAnnouncementViewModel).run {
                   // Each known item type binds this view model as its listener; any other item
                   // leaves itemBinding unchanged.
                   when(item) {
                        is AnnouncementData ->  itemBinding.set(BR.item, R.layout.item_announcement_manage_content).bindExtra(BR.listener, this)
                        is Attachment -> itemBinding.set(BR.item, R.layout.item_manage_attachment).bindExtra(BR.listener, this)
                        is ContentDateItem -> itemBinding.set(BR.item, R.layout.item_announcement_manage_dates).bindExtra(BR.listener, this)
                   }
                }
            }
        }
    }
}
