/*
 * Single callback for a switch-user click; MoreViewModel implements it.
 */
package com.torrinex.mykindergartenemployee.ui.more

interface SwitchUserClickListener {

    fun onSwitchUserClick()
}
