/*
 * Function object that maps a SleepLogChild to its lastName, returned as Any?.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild

private object LastNameSelector : (SleepLogChild) -> Any? {
    override fun invoke(value: SleepLogChild) = value.lastName
}
