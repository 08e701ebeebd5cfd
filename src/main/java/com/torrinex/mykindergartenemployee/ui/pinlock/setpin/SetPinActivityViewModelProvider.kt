/*
 * Resolves the SetPinViewModel for an activity through Koin each time it is invoked. The
 * activity's ViewModelStore, creation extras and Koin scope feed the resolution, together with the
 * optional parameters producer.
 */
package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SetPinActivityViewModelProvider(
	private val activity: ComponentActivity,
	private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {
	private val qualifier: Qualifier? = null
	/**
	 * Always null here, so invoke always uses the activity's default creation extras.
	 */
	private val extrasProducer: Function0<CreationExtras>? = null
	override fun invoke(): Any {
		val vmStore = activity.viewModelStore
		val extrasProvider = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
		val koinScope = activity.getKoinScope()
		// The null key and null qualifier leave the class alone to identify the ViewModel; the
		// returned value is the ViewModel instance, not its parameters.
		val viewModelParameters = resolveViewModel(SetPinViewModel::class, vmStore, null, extrasProvider, qualifier, koinScope, parameters)
		return viewModelParameters
	}
}
