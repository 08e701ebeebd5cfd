/*
 * Supplies one DailyNotesFragment page per entry in the tabs list. Each page gets its Tab in the
 * arguments under the key "dailyNoteTab".
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNotesFragment

class DailyNotesViewPagerAdapter(
    fragment: Fragment,
    val tabs: ArrayList<Tab>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val fragment = DailyNotesFragment()
        fragment.arguments = Bundle().apply {
            // Each page gets the Tab at its position, so page 0 receives tabs[0].
            putSerializable("dailyNoteTab", tabs[position])
        }
        return fragment
    }

}
