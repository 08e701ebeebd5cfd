/*
 * Collects the eighteen use-case factories into one Koin module, each registered as single so
 * every consumer shares one instance; Java callers reach the property through class
 * UseCaseModuleKt.
 */
@file:JvmName("UseCaseModuleKt")

package com.torrinex.mykindergartenemployee.di

import org.koin.dsl.module

/**
 * Koin module for use cases.
 */
val useCaseModule = module {
  // Singles are created on first request rather than here, so each repository a factory asks for
  // only has to be registered in some loaded module by then.
  single(definition = GetComponentsUseCaseDefinition)
  single(definition = SaveTokenUseCaseDefinition)
  single(definition = RefreshTokenUseCaseDefinition)
  single(definition = RevokeTokenUseCaseDefinition)
  single(definition = GetKindergartenYearPeriodUseCaseDefinition)
  single(definition = ChangeLanguageUseCaseDefinition)
  single(definition = ChangeRoleUseCaseDefinition)
  single(definition = GetSessionUseCaseDefinition)
  single(definition = SetActiveUserUseCaseDefinition)
  single(definition = UnsetActiveUserUseCaseDefinition)
  single(definition = DeleteChildSleepLogEntryUseCaseDefinition)
  single(definition = UpdateChildSleepingNoteUseCaseDefinition)
  single(definition = GetDailyNotesUseCaseDefinition)
  single(definition = GetDailyNoteUseCaseDefinition)
  single(definition = CreateDailyNoteUseCaseDefinition)
  single(definition = UpdateDailyNoteUseCaseDefinition)
  single(definition = GetConsentsUseCaseDefinition)
  single(definition = GetConsentUseCaseDefinition)
}
