/*
 * Follows a multi-part attachment upload and maps the count of finished works onto the shared
 * progress view. Only succeeded, cancelled or failed entries count. The announcement id comes from
 * the first finished entry that carries it. All parts succeeding gives SUCCESS, and every part
 * finishing with at least one failure gives FAILURE. In any other case currentPart advances. Final
 * states get the same cleanup as handleWorkerStatus.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import androidx.work.WorkInfo
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState
import timber.log.Timber

internal class UploadStatusObserver(
    private val fragment: MessagesFragment
) : (List<WorkInfo>) -> Unit {
    override fun invoke(workers: List<WorkInfo>) {
        val completed = workers.filter {
            it.state == WorkInfo.State.SUCCEEDED ||
                it.state == WorkInfo.State.CANCELLED ||
                it.state == WorkInfo.State.FAILED
        }
        if (completed.isNotEmpty()) {
            // Checking that the value is a String means getString below returns non-null, so its
            // return acts only as a second guard.
            completed.firstOrNull { it.outputData.keyValueMap["announcementInitialId"] is String }
                ?.also { workInfo ->
                    val announcementInitialId = workInfo.outputData.getString("announcementInitialId") ?: return
                    val progressViewData = fragment.viewModel.workProgress
                    // Without a recorded worker tag, the whole update is skipped.
                    val tag = progressViewData.value?.lastWorkerTag ?: return
                    // Counts cover every finished entry in the list, not only the one whose id was
                    // read.
                    val succeeded = completed.count { it.state == WorkInfo.State.SUCCEEDED }
                    val failed = completed.count {
                        it.state == WorkInfo.State.CANCELLED || it.state == WorkInfo.State.FAILED
                    }
                    progressViewData.value?.let {
                        progressViewData.value = when {
                            (succeeded == it.parts) && tag == "UploadAnnouncementAttachmentWorker" -> {
                                it.copy(
                                    state = WorkProgressViewState.SUCCESS,
                                    subtitle = fragment.getString(R.string.announcements_publishing_created),
                                    currentPart = it.parts
                                )
                            }
                            // Example: parts = 3, succeeded = 2 and failed = 1 gives FAILURE with
                            // the plural text for one failed part; succeeded = 1 and failed = 1
                            // only sets currentPart = 2.
                            failed > 0 && failed + succeeded == it.parts -> {
                                progressViewData.value?.copy(
                                    state = WorkProgressViewState.FAILURE,
                                    subtitle = listOf(
                                        fragment.resources.getQuantityString(R.plurals.parts_failed, failed, failed),
                                        fragment.getString(R.string.announcements_publishing_updated_error)
                                    ).joinToString(" ")
                                )
                            }
                            else -> {
                                // Otherwise the progress shows the number of works finished so
                                // far.
                                it.copy(currentPart = succeeded + failed)
                            }
                        }
                    }
                    if (progressViewData.value?.state == WorkProgressViewState.SUCCESS ||
                        progressViewData.value?.state == WorkProgressViewState.ERROR ||
                        progressViewData.value?.state == WorkProgressViewState.FAILURE
                    ) {
                        fragment.removeProgressBar()
                        // Removing the pending item here, together with pruning in
                        // removeProgressBar, clears the finished upload's state.
                        fragment.viewModel.tempDataHolder.pendingItems.removeAll { item ->
                            item is AnnouncementData && item.id == announcementInitialId
                        }

                        runDelayedMillis(500) {
                            fragment.viewModel.newEvents.value = Event(Unit)
                        }
                    }
                    Timber.d("Announcement: ${progressViewData.value?.title}")
                }
        }
    }
}
