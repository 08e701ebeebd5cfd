/*
 * Living arrangements are coded 0 to 4, with BOTH_PARENTS as 0.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class LivingWithType(private val value: Int) {
    BOTH_PARENTS(0),
    MOTHER(1),
    FATHER(2),
    SHARED(3),
    NOT_WITH_PARENTS(4);

    fun getValue() = value

    companion object
}
