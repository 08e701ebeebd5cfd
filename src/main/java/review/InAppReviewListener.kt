/*
 * Handles completion of Play in-app review tasks for InAppReviewManagerImpl, with mode telling
 * which task it follows. Mode 0 logs the outcome and resets the prefs manager's review state. Any
 * other mode stores a successful result as the manager's ReviewInfo.
 */
package review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManagerImpl
import timber.log.Timber

class InAppReviewListener(
    val manager: InAppReviewManagerImpl,
    val mode: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                Timber.e("in_app_review: ask for review (complete ${task.isComplete} successful ${task.isSuccessful})")
                if (task.exception != null) {
                    Timber.e(task.exception, "in_app_review: launch review flow")
                }
                // The prefs are reset and restamped whether the task succeeded, failed or threw.
                with(manager.prefsManager) {
                    reset()
                    setUsageTimestamp(System.currentTimeMillis())
                    setAskAfter()
                }
            }
            else -> {
                Timber.e("in_app_review: request review flow (complete ${task.isComplete} successful ${task.isSuccessful})")
                if (task.isComplete && task.isSuccessful) {
                    // A failed or unfinished request leaves any earlier reviewInfo in place. The
                    // cast assumes that this mode only sees the review-info request.
                    manager.reviewInfo = task.result as ReviewInfo
                }
            }
        }
    }
}
