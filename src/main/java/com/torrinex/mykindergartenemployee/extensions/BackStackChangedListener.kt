/*
 * Keeps a bottom navigation bar in step with the fragment back stack. When the user is off the
 * first item and no entry named backStackTag remains, it selects the first item again. It then
 * makes sure the selected NavController has a destination. The Ref holders and LiveData are read
 * on every call, so values changed elsewhere apply at once.
 */
package com.torrinex.mykindergartenemployee.extensions

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BackStackChangedListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val backStackTag: String?,
    private val navigationBar: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<*>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            // Throws if the tag is null while off the first fragment.
            val tag = backStackTag!!
            var isOnBackStack = false
            for (idx in 0 until fragmentManager.backStackEntryCount) {
                if (fragmentManager.getBackStackEntryAt(idx).name == tag) {
                    isOnBackStack = true
                    break
                }
            }
            // Reselect the first item once its entry has left the back stack.
            if (!isOnBackStack) {
                navigationBar.selectedItemId = firstFragmentGraphId.element
            }
        }
        val currentNavController =
            selectedNavController.value as NavController?
        currentNavController?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph's own id opens it at its start destination, for a
                // controller that has none yet.
                controller.navigate(controller.graph.id, null)
            }
        }
    }
}
