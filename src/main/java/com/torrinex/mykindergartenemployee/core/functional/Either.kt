package com.torrinex.mykindergartenemployee.core.functional

/**
 * Represents a value of one of two possible types (a disjoint union).
 * Instances of [Either] are either an instance of [Left] or [Right].
 * FP Convention dictates that [Left] is used for "failure" and [Right] is used for "success".
 *
 * @see Left
 * @see Right
 */
sealed class Either<out L, out R> {
    /**
     * Exactly one of the two callbacks runs, and both must return Unit, so fold returns no value.
     */
    fun fold(
        fnL: (L) -> Unit,
        fnR: (R) -> Unit
    ) =
        when(this) {
            is Left  -> fnL(this.a)
            is Right -> fnR(this.b)
        }

    fun either(fnL: (L) -> Unit, fnR: (R) -> Unit) = fold(fnL, fnR)

    /** * Represents the left side of [Either] class which by convention is a "Failure". */
    data class Left<out L>(val a: L): Either<L, Nothing>() {
        val value: L
            get() = a
    }

    /** * Represents the right side of [Either] class which by convention is a "Success". */
    data class Right<out R>(val b: R): Either<Nothing, R>() {
        val value: R
            get() = b
    }
}
