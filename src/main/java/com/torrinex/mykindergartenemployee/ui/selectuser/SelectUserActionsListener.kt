/*
 * Callbacks for selecting a user or opening that user's info.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo

interface SelectUserActionsListener {
	fun onUserSelected(user: UserFullInfo)
	fun onUserInfoClicked(user: UserFullInfo)
}
