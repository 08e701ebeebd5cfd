/*
 * Builds a PdfViewerViewModel for Koin from two String parameters supplied by whoever requests it,
 * plus four dependencies resolved from the scope. The two Strings are taken from parametersHolder
 * by position. This means the order of the values in the caller's parametersOf decides which
 * constructor argument receives which value.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.download.FileDownloadManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.attachments.PdfViewerViewModel
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentInputStreamUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [PdfViewerViewModel] dependencies form the DI to the [PdfViewerViewModel].
 */
internal class PdfViewerViewModelFactory : Function2<Scope, ParametersHolder, PdfViewerViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PdfViewerViewModel {
        // component1 and component2 are both String, so values swapped at the call site still
        // compile and silently land in each other's slots. If fewer than two parameters are
        // passed, Koin cannot read them and creation fails.
        return PdfViewerViewModel(
            parametersHolder.component1<String>(),
            parametersHolder.component2<String>(),
            scope.get<GetAttachmentInputStreamUseCase>(),
            scope.get<FileDownloadManager>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
