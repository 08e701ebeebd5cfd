package com.torrinex.mykindergartenemployee.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts a value in dp to whole px with the display density, e.g. 8 at density 2.625 gives 21.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.toPx(): Int = dpToPx()

fun Int.dpAsPx(): Int = dpToPx()

fun Int.toPixels(): Int = dpToPx()

fun Int.elevationDimen(): Int = dpToPx()

fun Int.marginDimen(): Int = dpToPx()

fun dp(value: Int): Int = value.dpToPx()

val Int.dp: Int
    get() = dpToPx()

val Int.px: Int
    get() = dpToPx()

val Int.marginPx: Int
    get() = dpToPx()

val Int.elevationPx: Float
    get() = dpToPxFloat()
