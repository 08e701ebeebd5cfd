package com.torrinex.mykindergartenemployee.ui.more.models

/**
 * A more-menu row that opens a page outside the app.
 */
data class MoreExternalLinkButton(val type: MoreButtonType)
