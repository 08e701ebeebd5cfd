/*
 * Resolves a PdfViewerViewModel through Koin on each call, keyed to the owner fragment's
 * ViewModelStore. Repeated calls against the same store therefore return the instance already held
 * there.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class PdfViewerFragmentViewModelLambda(val fragment:Fragment,
                                       val ownerProducer: PdfViewerFragmentOwnerLambda,
                                       val parameters: ParametersDefinition) : Function0<PdfViewerViewModel> {
  /**
   * No key or qualifier is given; the fragment's Koin scope and the parameters are used when a new
   * model must be built.
   */
  override fun invoke(): PdfViewerViewModel = resolveViewModel(PdfViewerViewModel::class, ownerProducer().viewModelStore, null,
      fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(), parameters)
}
