/*
 * Feeds the diary ViewPager2 with one DiaryFragment per tab in the given list. The page count
 * follows the list size, and each page learns which tab it shows from its arguments.
 */
package com.torrinex.mykindergartenemployee.ui.diary.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrinex.mykindergartenemployee.ui.diary.DiaryFragment

class DiaryViewPagerAdapter(fragment: Fragment, val tabs: ArrayList<Tab>) : FragmentStateAdapter(
    fragment
) {
  override fun createFragment(position: Int): Fragment {
    val tab = tabs[position]
    val fragment = DiaryFragment()
    val bundle = Bundle()
    // Tab is stored as a Serializable under "diaryTab", so the receiving fragment must read it
    // back with that same key.
    bundle.putSerializable("diaryTab", tab)
    fragment.arguments = bundle
    return fragment
  }

  override fun getItemCount(): Int = tabs.size
}
