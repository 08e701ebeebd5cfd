/*
 * Pairs a drawable resource id with a string resource id, checked by the annotations.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CalendarEmptyItem(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int)
