/*
 * Wipes locally held data that is not the user's own by calling the unit, child, absence, chat,
 * announcement and diary repositories in a fixed sequence, then reports success. The results of
 * those calls are not inspected, so the use case returns Right once every call has returned.
 */
package com.torrinex.mykindergartenemployee.usecase.shared

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.repository.ChildRepository
import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.repository.UnitRepository

class DeleteNonUserDataUseCase(
    private val unitRepository: UnitRepository,
    private val childRepository: ChildRepository,
    private val absenceRepository: AbsenceRepository,
    private val chatRepository: ChatRepository,
    private val announcementRepository: AnnouncementRepository,
    private val diaryRepository: DiaryRepository
) : UseCase<None, None>() {

    override suspend fun run(none: None): Either<Failure, None> = deleteAll()

    /**
     * Each with block only changes the receiver for its call. The calls run one after another in
     * the order written, and each suspends until it finishes.
     */
    private suspend fun deleteAll(): Either<Failure, None> = with(unitRepository) {
        clearUnits()

        with(childRepository) {
            // Unlike the other repositories, the child repository is synced rather than cleared.
            syncChildren()
        }

        with(absenceRepository) {
            clear()
        }

        with(chatRepository) {
            clear()
        }

        with(announcementRepository) {
            clear()
        }

        with(diaryRepository) {
            clear()
        }

        Either.Right(None())
    }
}
