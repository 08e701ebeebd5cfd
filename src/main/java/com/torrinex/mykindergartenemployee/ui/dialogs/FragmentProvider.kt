/*
 * Returns the same wrapped fragment on every call, as a function.
 */
package com.torrinex.mykindergartenemployee.ui.dialogs

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
