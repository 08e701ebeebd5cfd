/*
 * Handles taps on a bottom navigation item, with one NavHostFragment per tab. It maps the item id
 * to a fragment tag and pops back to the first fragment. It then attaches the chosen host in a
 * transaction added to the back stack. Last, it records the selection in the shared Ref holders
 * and publishes the chosen NavController. Returning false leaves the bar's selection unchanged.
 */
package com.torrinex.mykindergartenemployee.extensions

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import kotlin.jvm.internal.Ref

class NavigationItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val currentTag: String?,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>,
    private val dataNavigationDelegate: DataNavigationDelegate,
) :
    NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Don't do anything if the state has already been saved.
        if (fragmentManager.isStateSaved) {
            // Committing a fragment transaction after state is saved throws, so the tap is refused
            // instead.
            return false
        }

        // Null if the item id has no entry in the map.
        val newlySelectedItemTag = graphIdToTagMap[menuItem.itemId]
        if (selectedItemTag.element == newlySelectedItemTag) {
            // Tapping the already selected item is ignored.
            return false
        }

        // Pop everything above the first fragment (the "fixed start destination")
        fragmentManager.popBackStack(
            currentTag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        // The cast needs each mapped tag to name a NavHostFragment already held by the manager.
        val selectedFragment =
            fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

        // Exclude the first fragment tag because it's always in the back
        // stack.
        if (currentTag != newlySelectedItemTag) {
            // Add the selected fragment to the top of the backstack.
            fragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim
                )
                attach(selectedFragment)
                setPrimaryNavigationFragment(selectedFragment)

                // Detach the first fragment for every other tag
                graphIdToTagMap.forEach { _, value ->
                    if (value != newlySelectedItemTag) {
                        detach(fragmentManager.findFragmentByTag(currentTag)!!)
                    }
                }
                // Naming the entry with currentTag lets the inclusive pop on the next selection
                // remove it.
                addToBackStack(currentTag)
                setReorderingAllowed(true)
                commit()
            }
        }
        selectedItemTag.element = newlySelectedItemTag
        // Becomes true only when the chosen tag equals currentTag, the first fragment's tag.
        isOnFirstFragment.element = selectedItemTag.element == currentTag
        // Observers of this LiveData switch to the chosen tab's controller.
        selectedNavController.value = selectedFragment.navController
        if (menuItem.itemId == R.id.navigation_notifications) {
            // postValue queues the notifications event for delivery on the main thread.
            dataNavigationDelegate.notificationsNavigationEvent().postValue(Event(Unit))
        }
        return true
    }
}
