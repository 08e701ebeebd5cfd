/*
 * Holds the onboarding screen state. It keeps a fixed list of five pages, exposed both as LiveData
 * and as an item binding for the page layout. It also keeps a page index, button label resource
 * ids, and a finish event that the activity observes to close the screen. goBack and goNext move
 * pageIndex by one. Finishing from the last page and skipping both log "onboarding_ended" and then
 * fire finishEvent; the only difference is the "skipped" flag.
 */
package com.torrinex.mykindergartenemployee.ui.onboarding

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.OnboardingItem
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding

import timber.log.Timber

class OnboardingViewModel(
    private val analyticsHelper: AnalyticsHelper,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * Each finish signal is wrapped in a new Event, and the activity observes it through
     * EventObserver.
     */
    val finishEvent = MutableLiveData<Event<Unit>>()

    /**
     * Starts with no value, and goBack and goNext change it only once it holds one.
     */
    val pageIndex = MutableLiveData<Int>()

    /**
     * Holds string resource ids rather than text; the activity switches nextLabel between next and
     * finish.
     */
    val skipLabel = MutableLiveData<Int>(R.string.skip)

    val nextLabel = MutableLiveData<Int>(R.string.next)

    val onboardingItems = listOf(
        OnboardingItem(
            title = R.string.onboarding_screen_1_title,
            description = R.string.onboarding_screen_1_description,
            imageResId = R.drawable.general_icon_bring_in
        ),
        OnboardingItem(
            title = R.string.onboarding_screen_2_title,
            description = R.string.onboarding_screen_2_description,
            imageResId = R.drawable.general_icon_leave
        ),
        OnboardingItem(
            title = R.string.onboarding_screen_3_title,
            description = R.string.onboarding_screen_3_description,
            imageResId = R.drawable.general_icon_plan
        ),
        OnboardingItem(
            title = R.string.onboarding_screen_4_title,
            description = R.string.onboarding_screen_4_description,
            imageResId = R.drawable.general_icon_report_v2
        ),
        OnboardingItem(
            title = R.string.onboarding_screen_5_title,
            description = R.string.onboarding_screen_5_description,
            imageResId = R.drawable.general_icon_organize
        )
    )

    val onboardingItemsData = MutableLiveData(onboardingItems)

    /**
     * Binds each OnboardingItem to the item variable of item_onboarding_page.
     */
    val itemBinding: ItemBinding<OnboardingItem> = ItemBinding.of(BR.item, R.layout.item_onboarding_page)

    fun goBack() {
        Timber.e("Onboarding: Back")
        // A null index leaves pageIndex unchanged; otherwise it drops by one, for example from 3
        // to 2.
        pageIndex.value?.apply {
            pageIndex.value = this - 1
        }
    }

    fun skip() {
        Timber.e("Onboarding: Skip")
        // Records that onboarding ended through the skip action.
        analyticsHelper.logEvent(
            "onboarding_ended",
            Bundle().apply {
                putBoolean("skipped", true)
            }
        )
        finishEvent.value = Event(Unit)
    }

    fun goNext() {
        val index = pageIndex.value
        // Any index other than the last one (4 for five items) takes this branch, for example 2
        // becomes 3. A null index also enters this branch but leaves pageIndex null.
        if (index == null || index != onboardingItems.size - 1) {
            Timber.e("Onboarding: Next")
            pageIndex.value?.apply {
                pageIndex.value = this + 1
            }
        } else {
            // Reached only when the index equals the last position, so the analytics event records
            // completion with skipped set to false.
            Timber.e("Onboarding: Done")
            analyticsHelper.logEvent(
                "onboarding_ended",
                Bundle().apply {
                    putBoolean("skipped", false)
                }
            )
            finishEvent.value = Event(Unit)
        }
    }
}
