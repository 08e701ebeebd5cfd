package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CountingList
import com.torrinex.mykindergartenemployee.model.domain.CountingListAvailableList
import com.torrinex.mykindergartenemployee.model.domain.CountingListFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild

/**
 * Every call returns either a Failure or the counting lists.
 */
interface CountingListRepository {
    /**
     * Success may carry null, so callers must handle an incomplete response separately from a
     * failure.
     */
    fun getCountingListAvailableChildren(): Either<Failure, CountingListAvailableList?>
    fun getCountingList(id: String): Either<Failure, CountingListFullInfo?>
    fun getCountingLists(groups: List<FilterUnit>?): Either<Failure, List<CountingList>>
    fun createCountingList(list: List<CountingListSelectChild>): Either<Failure, String?>
}
