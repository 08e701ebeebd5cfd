package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.model.domain.ChildFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ChildHealthInformation

/**
 * Child data access. Each server call returns an Either holding a Failure or the value; single
 * results are null when the response was incomplete. Only the local store calls suspend.
 */
interface ChildRepository {
    suspend fun syncChildren()
    suspend fun updateChildren(children: List<AttendanceChild>)
    fun getChildHealthInformation(childId: String): Either<Failure, ChildHealthInformation?>
    fun getAttendanceChildren(): Either<Failure, List<AttendanceChild>>
    fun getChild(childId: String): Either<Failure, ChildFullInfo?>
    fun getChildren(name: String?, groups: List<String>?, setNull: Boolean): Either<Failure, List<Child>>
}
