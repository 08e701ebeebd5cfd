/*
 * Contract for asking for an in-app review from the main activity, tagged with the screen name,
 * plus four ensure-style calls.
 */
package com.torrinex.mykindergartenemployee.core.inappreview

import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity

interface InAppReviewManager {
  fun requestReview(activity: MainFlowActivity, screenName: String)
  fun ensureInstallTracked()
  fun ensureSessionCounted()
  fun ensureReviewPromptShown()
  fun ensureFeedbackFlagSet()
}
