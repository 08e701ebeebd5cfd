/*
 * Dietary reservation kinds are coded 0 to 9, with 0 as UNDEFINED; the empty companion object can
 * host companion extensions.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class FoodReservationType(private val value: Int) {
    UNDEFINED(0),
    HALAL(1),
    KOSHER(2),
    VEGAN(3),
    VEGETARIAN(4),
    PESCETARIAN(5),
    NO_PORK(6),
    POULTRY(7),
    UNBOILED_WATER(8),
    NO_BEEF(9);

    fun getValue() = value

    companion object
}
