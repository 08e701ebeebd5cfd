/*
 * Gates the Play in-app review prompt on four stored flags and a minimum number of days since
 * first use. The constructor records the first-use time if none is stored and, when already
 * eligible, requests review info early through a listener. requestReview logs an analytics event
 * and launches the flow only when eligible and review info is present. Each ensure method sets one
 * of the four flags that eligibility needs.
 */
package com.torrinex.mykindergartenemployee.core.inappreview

import android.os.Bundle

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.InAppReviewSharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity
import review.InAppReviewListener

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class InAppReviewManagerImpl(
  private val reviewManager: ReviewManager,
  val prefsManager  : InAppReviewSharedPrefsManager,
  private val analyticsHelper: AnalyticsHelper
): InAppReviewManager {

  /**
   * While this is null, requestReview does nothing even if the user is eligible.
   */
  var reviewInfo: ReviewInfo? = null

  init {
    // Zero means no timestamp is stored yet, so only the first construction records a start time.
    if (prefsManager.usageTimestamp == 0L) prefsManager.setUsageTimestamp(System.currentTimeMillis())

    // Prepare in advance to have it ready upon call
    if (isReviewEligible()) (reviewManager.requestReviewFlow() as Task<Any?>).addOnCompleteListener(InAppReviewListener(this, 1))
  }

  override fun requestReview(activity: MainFlowActivity, screenName: String) {
    if (!isReviewEligible()) return
    reviewInfo?.let {
      analyticsHelper.logEvent(
        eventName   = "request_app_review",
        eventParams = Bundle().apply {
          putString("screen", screenName)
        }
      )
      // A ReviewInfo can only be used once
      (reviewManager.launchReviewFlow(activity, it) as Task<Any?>).addOnCompleteListener(InAppReviewListener(this, 0))
    }
  }

  override fun ensureInstallTracked() {
    // Sets the flag only when it is unset, so calling this again writes nothing.
    if (!prefsManager.isChatMessageSentRead) prefsManager.setChatMessageSentRead()
  }

  override fun ensureSessionCounted() {
    if (!prefsManager.isDiaryPostRead) prefsManager.setDiaryPostRead()
  }

  override fun ensureReviewPromptShown() {
    if (!prefsManager.isCalendarEventRead) prefsManager.setCalendarEventRead()
  }

  override fun ensureFeedbackFlagSet() {
    if (!prefsManager.isAnnouncementRead) prefsManager.setAnnouncementRead()
  }

  /**
   * All four flags must be set, and the elapsed time must reach askAfter days; e.g. with askAfter
   * 3, a timestamp 5 days old passes and one 2 days old does not. abs also counts a timestamp in
   * the future.
   */
  private fun isReviewEligible(): Boolean =
      prefsManager.isDiaryPostRead
      && prefsManager.isAnnouncementRead
      && prefsManager.isChatMessageSentRead
      && prefsManager.isCalendarEventRead
      && abs(prefsManager.usageTimestamp - System.currentTimeMillis()) >= TimeUnit.DAYS.toMillis(prefsManager.askAfter.toLong())
}
