/*
 * Builds an ImageViewerViewModel for Koin from FileDownloadManager and the three delegates, all
 * resolved from the given scope. ViewModelModule registers one instance of this stateless class as
 * that ViewModel's definition.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.download.FileDownloadManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.attachments.ImageViewerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [ImageViewerViewModel] dependencies form the DI to the [ImageViewerViewModel].
 */
internal class ImageViewerViewModelFactory : Function2<Scope, ParametersHolder, ImageViewerViewModel> {
    /**
     * No value is read from parametersHolder, so parameters passed when requesting this ViewModel
     * have no effect.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ImageViewerViewModel {
        // Each dependency is resolved only when Koin invokes this method, so a missing definition
        // surfaces at ViewModel creation.
        return ImageViewerViewModel(
            scope.get<FileDownloadManager>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
