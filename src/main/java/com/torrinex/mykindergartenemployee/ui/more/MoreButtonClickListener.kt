/*
 * Single-method callback that receives the MoreButtonType of a pressed button.
 */
package com.torrinex.mykindergartenemployee.ui.more

import com.torrinex.mykindergartenemployee.ui.more.models.MoreButtonType

interface MoreButtonClickListener {
    fun onMoreButtonClick(moreButtonType: MoreButtonType)
}
