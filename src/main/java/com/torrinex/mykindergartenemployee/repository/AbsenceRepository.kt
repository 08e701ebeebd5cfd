/*
 * Declares the absence operations used by the app. Remote calls return an Either carrying a
 * Failure on the left. In the shown implementation, clear, saveAbsence and removeAbsences act only
 * on the local DAO and return nothing.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ItemPage

interface AbsenceRepository {

    fun clear()

    fun getChildAbsence(childId: String, absenceId: String): Either<Failure, Absence?>

    fun deleteChildAbsence(childId: String, absenceId: String): Either<Failure, UseCase.None>

    fun saveAbsence(absence: Absence)

    /**
     * In the shown implementation, page and pageSize pass straight into the request's paging, and
     * results are ordered by start date, newest first.
     */
    fun getChildAbsences(childId: String, page: Int, pageSize: Int): Either<Failure, ItemPage<AbsenceFullInfo>>

    fun removeAbsences(childId: String)

    fun updateChildAbsence(absence: Absence): Either<Failure, UseCase.None>

    fun createChildAbsence(absence: Absence): Either<Failure, String?>
}
