/*
 * Describes an onboarding entry by string resources for text and a drawable for its image.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val imageResId: Int
)
