/*
 * Turns WorkManager status lists into changes on the view model's shared progress view data.
 * handleWorkerStatus reads only the first WorkInfo and takes its "announcementInitialId" output.
 * It matches that id to an announcement in tempDataHolder.pendingItems, then sets SUCCESS or
 * FAILURE with a subtitle picked by worker tag and the announcement's publish flags. Once the
 * state is final, it calls removeProgressBar, drops the pending item and, after 500 ms, posts a
 * new Event on newEvents to trigger the list reload. removeProgressBar prunes finished work and
 * resets the progress data to EMPTY five seconds later.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState
import timber.log.Timber

fun MessagesFragment.handleWorkerStatus(
    workers: List<WorkInfo>,
    workerTag: String
) {
    if (workers.isNotEmpty()) {
        // Only the first entry is handled; any further WorkInfo in the list is ignored on this
        // call.
        val workInfo = workers.firstOrNull()
        if (workInfo != null) {
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    val progressViewData = viewModel.workProgress
                    val workerOutput = workInfo.outputData
                    val announcementInitialId = workerOutput.getString("announcementInitialId")
                    if (announcementInitialId != null) {
                        // On success nothing changes unless the progress view has recorded which
                        // worker it is tracking.
                        if (progressViewData.value?.lastWorkerTag == null) return
                        // The lookup doubles as a duplicate guard: once the item is removed below,
                        // a repeated SUCCEEDED emission for the same id returns here.
                        val announcement = viewModel.tempDataHolder.pendingItems.filterIsInstance<AnnouncementData>().firstOrNull {
                            it.id == announcementInitialId
                        } ?: return
                        when (workerTag) {
                            "CreateAnnouncementWorker" -> {
                                // The tag check stops a success from one worker type from
                                // overwriting progress that belongs to another.
                                if (progressViewData.value?.lastWorkerTag == workerTag) {
                                    progressViewData.value = progressViewData.value?.copy(
                                        state = WorkProgressViewState.SUCCESS,
                                        subtitle = getString(R.string.announcements_publishing_created)
                                    )
                                }
                            }
                            "UpdateAnnouncementWorker" -> {
                                if (progressViewData.value?.lastWorkerTag == workerTag) {
                                    progressViewData.value = progressViewData.value?.copy(
                                        state = WorkProgressViewState.SUCCESS,
                                        subtitle = if (!announcement.isPublished &&
                                            announcement.publishNow
                                        ) {
                                            getString(R.string.announcements_publishing_created)
                                        } else {
                                            getString(R.string.announcements_publishing_updated)
                                        }
                                    )
                                }
                            }
                        }
                        // Cleanup keys off the current state, not this call, so it also runs when
                        // the state was already SUCCESS before this update.
                        if (progressViewData.value?.state == WorkProgressViewState.SUCCESS) {
                            removeProgressBar()
                            viewModel.tempDataHolder.pendingItems.removeAll {
                                it is AnnouncementData && it.id == announcementInitialId
                            }

                            // Short pause before the list reloads.
                            runDelayedMillis(500) {
                                viewModel.newEvents.value = Event(Unit)
                            }
                        }
                        // Reached on every matched success, whether or not the state became final.
                        Timber.d("Announcement: ${progressViewData.value?.title}")
                    }
                }

                // Unlike the success path, failures do not check lastWorkerTag, so they overwrite
                // whatever the progress view shows.
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED -> {
                    val workerOutput = workInfo.outputData
                    val announcementInitialId = workerOutput.getString("announcementInitialId")
                    if (announcementInitialId != null) {
                        val announcement =
                            viewModel.tempDataHolder.pendingItems.filterIsInstance<AnnouncementData>().firstOrNull {
                                it.id == announcementInitialId
                            } ?: return
                        val progressViewData = viewModel.workProgress
                        when (workerTag) {
                            "CreateAnnouncementWorker" -> {
                                // If the progress value is null, the safe call leaves it null and
                                // the cleanup check below fails.
                                progressViewData.value = progressViewData.value?.copy(
                                    state = WorkProgressViewState.FAILURE,
                                    subtitle = getString(R.string.announcements_publishing_created_error)
                                )
                            }
                            "UpdateAnnouncementWorker",
                            "DeleteAnnouncementAttachmentWorker" -> {
                                progressViewData.value = progressViewData.value?.copy(
                                    state = WorkProgressViewState.FAILURE,
                                    subtitle = if (!announcement.isPublished && announcement.publishNow) {
                                        getString(R.string.announcements_publishing_created_error)
                                    } else {
                                        getString(R.string.announcements_publishing_updated_error)
                                    }
                                )
                            }
                        }

                        // ERROR is accepted as well, so an ERROR state set outside this function
                        // also leads to cleanup here.
                        if (progressViewData.value?.state == WorkProgressViewState.ERROR ||
                            progressViewData.value?.state == WorkProgressViewState.FAILURE
                        ) {
                            removeProgressBar()
                            viewModel.tempDataHolder.pendingItems.removeAll {
                                it is AnnouncementData && it.id == announcementInitialId
                            }

                            runDelayedMillis(500) {
                                viewModel.newEvents.value = Event(Unit)
                            }
                        }
                        Timber.d("Announcement: ${progressViewData.value?.title}")
                    }
                }
                else -> {
                }
            }
        }
    }
}

/**
 * Shared by this handler and UploadStatusObserver once a final state is shown.
 */
fun MessagesFragment.removeProgressBar() {
    context?.let {
        // Clears finished work records from WorkManager; this is skipped when the fragment has no
        // context, but the reset below is still scheduled.
        WorkManager.getInstance(it).pruneWork()
    }
    // The 5000 ms delay keeps the final SUCCESS or FAILURE message visible before the view data
    // returns to EMPTY.
    runDelayedMillis(5000) {
        viewModel.workProgress.value = WorkProgressViewData.EMPTY
    }
}
