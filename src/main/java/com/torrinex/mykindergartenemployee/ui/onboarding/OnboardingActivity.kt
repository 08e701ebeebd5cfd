/*
 * Builds the onboarding screen. It draws edge to edge and closes with a fade when the view model's
 * finishEvent fires. It adds one non-interactive checkbox indicator per onboarding item. On each
 * pager page change it checks only the matching indicator and sets the next-button label.
 * Indicators are created from the same onboardingItems list that defines the pages, so indicator
 * positions line up with pager positions.
 */
package com.torrinex.mykindergartenemployee.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.ActivityOnboardingBinding
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.pinlock.PinLockedActivity
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class OnboardingActivity : PinLockedActivity<ActivityOnboardingBinding>() {
    companion object {
        const val INITIAL_PAGE = 0
    }

    override val layoutId = R.layout.activity_onboarding

    override val screenName = "Onboarding"

    override val viewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewModel.finishEvent.observe(this, EventObserver {
            finish()
            // Replaces the default close animation with a fade.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        })
        // One page indicator per onboarding item; the first page starts checked
        viewModel.onboardingItems.forEachIndexed { index, _ ->
            val view = CheckBox(this).apply {
                // Each indicator only shows pager state: it cannot be clicked or focused, and
                // accessibility services skip it.
                setButtonDrawable(R.drawable.selector_obs_indicator)
                isChecked = index == INITIAL_PAGE
                isClickable = false
                isFocusable = false
                importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 4dp margin on each side puts 8dp between neighbouring indicators.
                setMargins(4.dpToPx(), 0.dpToPx(),
                           4.dpToPx(), 0.dpToPx())
            }

            binding.indicatorLayout.addView(view, params)
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.e("Onboarding: Page ${position + 1}")
                // Clears every indicator before checking the selected one, so exactly one stays
                // checked.
                binding.indicatorLayout.children.forEach {
                    (it as CheckBox).isChecked = false
                }
                // The position must be below the number of indicators; getChildAt returns null
                // past the last one, and the cast would then throw.
                val current = binding.indicatorLayout.getChildAt(position)
                (current as CheckBox).isChecked = true
                // With five items, position 4 shows the finish label and positions 0 to 3 show
                // next.
                viewModel.nextLabel.value = if (position == viewModel.onboardingItems.size - 1) {
                    R.string.finish
                } else {
                    R.string.next
                }
            }
        })
    }

}
