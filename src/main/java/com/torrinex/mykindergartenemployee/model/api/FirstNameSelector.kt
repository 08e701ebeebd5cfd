/*
 * Function object that maps a SleepLogChild to its firstName, returned as Any?.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild

private object FirstNameSelector : (SleepLogChild) -> Any? {
    override fun invoke(value: SleepLogChild) = value.firstName
}
