/*
 * Builds the no-consent receivers view model with its own DiaryReceiversManager from a
 * "diaryConsent" scope, kept apart from the "diary" scope used while composing a post. The scope
 * is rebuilt on every resolution, so manager state from an earlier visit does not survive.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.manage.noconsent.DiaryNoConsentReceiversViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DiaryNoConsentReceiversViewModelDefinition :
    Function2<Scope, ParametersHolder, DiaryNoConsentReceiversViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DiaryNoConsentReceiversViewModel {
        scope.run {
            // Each screen starts with a fresh consent receivers scope
            getKoin().run {
                if (getScopeOrNull("diaryConsent") != null) {
                    deleteScope("diaryConsent")
                }
            }
            // This uses the same diaryReceivers qualifier as the diary screens, but the different
            // id makes it a separate scope with its own manager.
            val diaryReceiversManager: DiaryReceiversManager = getKoin().getOrCreateScope(
                "diaryConsent",
                named("diaryReceivers")
            ).get()
            return DiaryNoConsentReceiversViewModel(
                resourceProvider = get(),
                manager = diaryReceiversManager,
                receiversUseCase = get(),
                authDelegate = get(),
                errorDelegate = get(),
                dataNavigationDelegate = get(),
            )
        }
    }
}
