/*
 * Pager adapter that creates one fragment per entry of the tab list, choosing the fragment by the
 * Tab at each position.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementsFragment
import com.torrinex.mykindergartenemployee.ui.conversation.ConversationsFragment

class MessagesViewPagerAdapter(
        fragment: Fragment,
        val tabs: ArrayList<Tab>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // An exhaustive enum `when` with no else branch, so any new Tab value needs its own branch
        // here.
        return when (tabs[position]) {
            Tab.CONVERSATIONS -> ConversationsFragment()
            Tab.ANNOUNCEMENTS -> AnnouncementsFragment()
        }
    }

    /**
     * The page count follows the list size.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }
}
