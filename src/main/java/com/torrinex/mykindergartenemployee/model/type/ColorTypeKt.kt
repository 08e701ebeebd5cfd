/*
 * Maps each ColorType to a base and a secondary Android color resource ID through exhaustive when
 * expressions, so a new enum constant has to be added to both mappings before the code compiles.
 * The JvmName annotation sets the Java-facing class name of these top-level properties to
 * ColorTypeKt.
 */
@file:JvmName("ColorTypeKt")

package com.torrinex.mykindergartenemployee.model.type

import androidx.annotation.ColorRes
import com.torrinex.mykindergartenemployee.R

/**
 * Helper which returns the base color resource
 */
@get:ColorRes
val ColorType.colorResId: Int
    get() =
        when (this) {
            // Each constant maps to the resource with its own numeric suffix, e.g. COLOR_3_GREEN
            // resolves to R.color.color3.
            ColorType.COLOR_1_BLUE -> R.color.color1
            ColorType.COLOR_2_ORANGE -> R.color.color2
            ColorType.COLOR_3_GREEN -> R.color.color3
            ColorType.COLOR_4_RED -> R.color.color4
            ColorType.COLOR_5_PURPLE -> R.color.color5
            ColorType.COLOR_6_TEAL -> R.color.color6
            ColorType.COLOR_7_PINK -> R.color.color7
            ColorType.COLOR_8_GRAY -> R.color.color8
        }
/**
 * Helper which returns the secondary color resource
 */
@get:ColorRes
val ColorType.secondaryColorResId: Int
    get() =
        when (this) {
            // Uses the same numbering as colorResId plus the secondary suffix, so COLOR_3_GREEN
            // gives R.color.color3secondary.
            ColorType.COLOR_1_BLUE -> R.color.color1secondary
            ColorType.COLOR_2_ORANGE -> R.color.color2secondary
            ColorType.COLOR_3_GREEN -> R.color.color3secondary
            ColorType.COLOR_4_RED -> R.color.color4secondary
            ColorType.COLOR_5_PURPLE -> R.color.color5secondary
            ColorType.COLOR_6_TEAL -> R.color.color6secondary
            ColorType.COLOR_7_PINK -> R.color.color7secondary
            ColorType.COLOR_8_GRAY -> R.color.color8secondary
        }
