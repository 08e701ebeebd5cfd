package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.model.domain.ChildResponsibleGroup
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit

/**
 * Child data access. Each call returns an Either holding a Failure or the value. Only sync and
 * update suspend.
 */
interface ChildRepository {
    suspend fun syncChildren(): Either<Failure, List<Child>>
    fun getChild(childId: String): Either<Failure, Child?>
    /**
     * Both input and result lists allow null entries.
     */
    suspend fun updateChildren(children: List<Child?>): Either<Failure, List<Child?>>
    fun getChildren(): Either<Failure, List<Child>>
    fun deleteChild(childId: String): Either<Failure, Boolean>
    fun setChildGroups(childId: String, groups: List<FilterUnit>?, listState: Boolean): Either<Failure, List<ChildResponsibleGroup>?>
}
