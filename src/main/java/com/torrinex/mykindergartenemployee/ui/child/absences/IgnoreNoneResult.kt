/*
 * Success callback for use cases that return UseCase.None; it does nothing with it.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.core.UseCase

object IgnoreNoneResult : (UseCase.None) -> Unit {
    override fun invoke(none: UseCase.None) {
        //No-op
    }
}
