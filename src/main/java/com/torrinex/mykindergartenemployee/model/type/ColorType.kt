/*
 * Eight palette colors carry integer values 1 to 8; the companion's defaultCase points to
 * COLOR_8_GRAY.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class ColorType(private val value: Int) {
    COLOR_1_BLUE(1),
    COLOR_2_ORANGE(2),
    COLOR_3_GREEN(3),
    COLOR_4_RED(4),
    COLOR_5_PURPLE(5),
    COLOR_6_TEAL(6),
    COLOR_7_PINK(7),
    COLOR_8_GRAY(8);

    fun getValue() = value

    companion object {
        val defaultCase = COLOR_8_GRAY
    }
}
