package com.torrinex.mykindergartenemployee.ui.dailynotes.tabs

/**
 * Pages of the daily notes tabs, in pager order.
 */
enum class Tab {
    ACTIVE,
    INACTIVE
}
