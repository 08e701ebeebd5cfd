/*
 * Maps an allergy's severity and type onto Android color and string resources for display. Each
 * function is an exhaustive when over its enum, so adding a SeverityType or AllergyType constant
 * stops compilation until a branch is added here. The two color functions pick the same ColorType
 * per severity, one using its primary resource and one its secondary, so a badge's background and
 * text stay in one hue.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.AllergyType
import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.SeverityType
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.model.type.secondaryColorResId

/**
 * Plain data holder; information is optional and no function here reads it.
 */
data class Allergy(
    val id: String,
    val type: AllergyType,
    val severity: SeverityType,
    val information: String?
) {

    /**
     * Background resource for a severity badge; pair it with getSeverityTextColor for matching
     * text.
     */
    @ColorRes
    fun getSeverityBackgroundColor(): Int =
        when (severity) {
            SeverityType.UNDEFINED -> ColorType.COLOR_8_GRAY.colorResId
            SeverityType.LOW -> ColorType.COLOR_3_GREEN.colorResId
            // MEDIUM shares gray with UNDEFINED, so these two badges differ only by their label.
            SeverityType.MEDIUM -> ColorType.COLOR_8_GRAY.colorResId
            SeverityType.HIGH -> ColorType.COLOR_2_ORANGE.colorResId
            SeverityType.CRITICAL -> ColorType.COLOR_4_RED.colorResId
        }

    @StringRes
    fun getSeverityLabelRes() =
        when (severity) {
            // UNDEFINED has its own label rather than borrowing another severity's text.
            SeverityType.UNDEFINED -> R.string.allergy_severity_undefined
            SeverityType.LOW -> R.string.allergy_severity_low
            SeverityType.MEDIUM -> R.string.allergy_severity_medium
            SeverityType.HIGH -> R.string.allergy_severity_high
            SeverityType.CRITICAL -> R.string.allergy_severity_critical
        }

    /**
     * Uses secondaryColorResId of the same ColorType chosen for the background, so CRITICAL gives
     * the red pair.
     */
    @ColorRes
    fun getSeverityTextColor() =
        when (severity) {
            SeverityType.UNDEFINED -> ColorType.COLOR_8_GRAY.secondaryColorResId
            SeverityType.LOW -> ColorType.COLOR_3_GREEN.secondaryColorResId
            SeverityType.MEDIUM -> ColorType.COLOR_8_GRAY.secondaryColorResId
            SeverityType.HIGH -> ColorType.COLOR_2_ORANGE.secondaryColorResId
            SeverityType.CRITICAL -> ColorType.COLOR_4_RED.secondaryColorResId
        }

    /**
     * One label per AllergyType, listed alphabetically after UNDEFINED. Keeping that order makes a
     * new constant's branch easy to place when the enum grows.
     */
    @StringRes
    fun getTypeLabelRes() =
        when (type) {
            AllergyType.UNDEFINED -> R.string.allergy_type_undefined
            AllergyType.ANIMALS -> R.string.allergy_type_animals
            AllergyType.APPLE -> R.string.allergy_type_apple
            AllergyType.BANANA -> R.string.allergy_type_banana
            AllergyType.BEANS -> R.string.allergy_type_beans
            AllergyType.BROCCOLI -> R.string.allergy_type_broccoli
            AllergyType.CARROT -> R.string.allergy_type_carrot
            AllergyType.CAULIFLOWER -> R.string.allergy_type_cauliflower
            AllergyType.CHOCOLATE -> R.string.allergy_type_chocolate
            AllergyType.CITRUS -> R.string.allergy_type_citrus
            AllergyType.EGG -> R.string.allergy_type_egg
            AllergyType.FISH_SHELLFISH -> R.string.allergy_type_fish_shellfish
            AllergyType.GARLIC -> R.string.allergy_type_garlic
            AllergyType.GLUTEN -> R.string.allergy_type_gluten
            AllergyType.INSECTS -> R.string.allergy_type_insects
            AllergyType.KIWI -> R.string.allergy_type_kiwi
            AllergyType.LACTOSE -> R.string.allergy_type_lactose
            AllergyType.LUPINE -> R.string.allergy_type_lupine
            AllergyType.MELON -> R.string.allergy_type_melon
            AllergyType.MILDEW -> R.string.allergy_type_mildew
            AllergyType.MILK -> R.string.allergy_type_milk
            AllergyType.MITES -> R.string.allergy_type_mites
            AllergyType.NUTS_ALMONDS_PEANUTS -> R.string.allergy_type_nuts_almonds_peanuts
            // OTHER maps to a fixed label, and this function does not add the information text to
            // it.
            AllergyType.OTHER -> R.string.allergy_type_other
            AllergyType.PAPRIKA -> R.string.allergy_type_paprika
            AllergyType.PEAS -> R.string.allergy_type_peas
            AllergyType.PERFUME -> R.string.allergy_type_perfume
            AllergyType.POLLEN -> R.string.allergy_type_pollen
            AllergyType.SALAMI -> R.string.allergy_type_salami
            AllergyType.SESAME -> R.string.allergy_type_sesame
            AllergyType.SOY -> R.string.allergy_type_soy
            AllergyType.STRAWBERRY -> R.string.allergy_type_strawberry
            AllergyType.SUNFLOWER_SEEDS -> R.string.allergy_type_sunflower_seeds
            AllergyType.TOMATO -> R.string.allergy_type_tomato
            // Returns only a string resource id; the caller resolves it to text.
            AllergyType.WHEAT -> R.string.allergy_type_wheat
        }
}
