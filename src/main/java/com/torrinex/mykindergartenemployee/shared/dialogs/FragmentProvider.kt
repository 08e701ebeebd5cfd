/*
 * Function object that always returns the fragment it was built with.
 */
package com.torrinex.mykindergartenemployee.shared.dialogs

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
