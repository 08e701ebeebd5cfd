package com.torrinex.mykindergartenemployee.extensions

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.view.custom.LenientNavHostFragment

/**
 * Retrieve a [NavHostFragment] by its [tag] from the [FragmentManager].
 * If it doesn't exist yet, a [LenientNavHostFragment] with the given graph is created and added.
 */

fun FragmentManager.getOrCreateNavHostFragment(tag: String, @NavigationRes graphResId: Int): NavHostFragment {
    // A fragment under this tag that is not a NavHostFragment throws ClassCastException.
    val existingFragment =  findFragmentByTag(tag) as NavHostFragment?
    if (existingFragment != null)
        return existingFragment

    return LenientNavHostFragment().apply {
        val args = Bundle()
        // Argument key NavHostFragment reads its graph id from.
        args.putInt("android-support-nav:fragment:graphId", graphResId)

        arguments = args
        // Added under tag so later calls find this instance instead of creating another.
        beginTransaction().add(R.id.nav_host_fragment, this, tag).commitNow()
    }
}
