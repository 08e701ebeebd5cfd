package com.torrinex.mykindergartenemployee.ui.more.models

/**
 * A more-menu row that opens a screen of the app.
 */
data class MoreButton(val type: MoreButtonType)
