/*
 * Wraps one string resource id; equal ids give equal instances.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models

import androidx.annotation.StringRes

data class StringResItem(@StringRes val stringResId: Int)
