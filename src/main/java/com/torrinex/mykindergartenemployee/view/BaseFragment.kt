/*
 * Base fragment that inflates its data-bound layout, binds the subclass's view model to it and
 * reports the screen to analytics once the view exists. Unlike the base activity, layoutId is not
 * nullable, so every subclass gets a binding.
 */
package com.torrinex.mykindergartenemployee.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import org.koin.android.ext.android.inject

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    val analytics: AnalyticsHelper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Latest data binding
     */
    lateinit var binding: B

    /**
     * View model provided by implementation classes
     */
    abstract val viewModel: BaseViewModel

    /**
     * Screen name to accommodate analytics
     */
    abstract val screenName: String?

    /**
     * Layout id provided by implementation classes
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Subclasses that override this must call super, since this is the only place where binding is
     * set and the view model is bound.
     */
    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DataBindingUtil
        .inflate<B>(inflater, layoutId, container, false)
        .apply {
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = this@BaseFragment
            // binding is assigned during onCreateView, so it can be read from onViewCreated
            // onward.
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName?.let {
            analytics.trackFragmentScreen(this, it)
        }
    }
}
