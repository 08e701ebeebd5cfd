/*
 * Pairs a food reservation's type with optional free-text information and maps the type to a
 * display string resource.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.FoodReservationType

data class FoodReservation(val id: String, val type: FoodReservationType, val information: String?) {
    /**
     * Recomputed on every read; because this when is used as a value and has no else branch, a new
     * FoodReservationType value will not compile until it gets a label here, and VEGAN, for
     * example, yields R.string.food_reservation_vegan.
     */
    val typeLabelResId: Int get() = when (type) {
        FoodReservationType.UNDEFINED -> R.string.food_reservation_undefined
        FoodReservationType.HALAL -> R.string.food_reservation_halal
        FoodReservationType.KOSHER -> R.string.food_reservation_kosher
        FoodReservationType.VEGAN -> R.string.food_reservation_vegan
        FoodReservationType.VEGETARIAN -> R.string.food_reservation_vegetarian
        FoodReservationType.PESCETARIAN -> R.string.food_reservation_pescetarian
        FoodReservationType.NO_PORK -> R.string.food_reservation_no_pork
        FoodReservationType.POULTRY -> R.string.food_reservation_poultry
        FoodReservationType.UNBOILED_WATER -> R.string.food_reservation_unboiled_water
        FoodReservationType.NO_BEEF -> R.string.food_reservation_no_beef
    }
}
