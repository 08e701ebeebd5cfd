/*
 * Guardian relations are coded 1 to 9, with OTHER as 9; the empty companion object can host
 * companion extensions.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class GuardianRelationType(private val value: Int) {
    FATHER(1),
    MOTHER(2),
    CO_FATHER(3),
    CO_MOTHER(4),
    FOSTER_FATHER(5),
    FOSTER_MOTHER(6),
    STEP_FATHER(7),
    STEP_MOTHER(8),
    OTHER(9);

    fun getValue() = value

    companion object
}
