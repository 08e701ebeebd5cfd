package com.torrinex.mykindergartenemployee.view.custom

import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber

/**
 * NavHostFragment that a bottom-navigation tab hosts; its graph comes from the arguments.
 */
class LenientNavHostFragment : NavHostFragment() {

    /**
     * The tab hosts share one container view, which holds the controller of only one of them, so
     * the others find none there when their views are destroyed.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }
}
