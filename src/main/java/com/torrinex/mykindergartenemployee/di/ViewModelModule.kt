package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.attachments.ImageViewerViewModel
import com.torrinex.mykindergartenemployee.ui.attachments.PdfViewerViewModel
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.main.MainFlowViewModel
import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingViewModel
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowViewModel
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserViewModel
import com.torrinex.mykindergartenemployee.ui.splash.SplashViewModel
import com.torrinex.mykindergartenemployee.ui.unitfilter.UnitFilteringViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers each screen's view model with Koin. A view model with no entry here fails when it is
 * injected at runtime, not at compile time.
 */
val viewModelModule = module {

    // Each factory is a Function2 of Scope and ParametersHolder, which is the definition type the
    // viewModel call expects in place of a lambda.
    viewModel<SplashViewModel>(definition = SplashViewModelFactory())
    viewModel<OnboardingViewModel>(definition = OnboardingViewModelFactory())
    viewModel<MainFlowViewModel>(definition = MainFlowViewModelFactory())
    viewModel<UnitFilteringViewModel>(definition = UnitFilteringViewModelFactory())
    viewModel<ImageViewerViewModel>(definition = ImageViewerViewModelFactory())
    viewModel<PdfViewerViewModel>(definition = PdfViewerViewModelFactory())
    viewModel<SelectUserFlowViewModel>(definition = SelectUserFlowViewModelFactory())
    viewModel<SelectUserViewModel>(definition = SelectUserViewModelFactory())
    viewModel<ChildrenViewModel>(definition = ChildrenViewModelFactory())
}
