/*
 * Builds the use case that clears non-user data, resolving six repositories from the Koin scope:
 * unit, child, absence, chat, announcement and diary.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.repository.ChildRepository
import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.repository.UnitRepository
import com.torrinex.mykindergartenemployee.usecase.shared.DeleteNonUserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All six repositories must be registered in the scope, since scope.get fails when a binding is
 * missing; injection parameters are unused.
 */
val DeleteNonUserDataUseCaseDefinition: (Scope, ParametersHolder) -> DeleteNonUserDataUseCase = { scope, _ ->
    DeleteNonUserDataUseCase(unitRepository = scope.get<UnitRepository>(), childRepository = scope.get<ChildRepository>(), absenceRepository = scope.get<AbsenceRepository>(), chatRepository = scope.get<ChatRepository>(), announcementRepository = scope.get<AnnouncementRepository>(), diaryRepository = scope.get<DiaryRepository>())
}
