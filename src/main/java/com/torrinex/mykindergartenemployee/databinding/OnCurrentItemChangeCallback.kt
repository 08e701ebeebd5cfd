/*
 * Tells two-way data binding that the ViewPager2 page changed, so the bound current item is read
 * back; a null listener does nothing.
 */
package com.torrinex.mykindergartenemployee.databinding

import androidx.databinding.InverseBindingListener
import androidx.viewpager2.widget.ViewPager2

class OnCurrentItemChangeCallback(private val listener: InverseBindingListener?) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        listener?.onChange()
    }
}
