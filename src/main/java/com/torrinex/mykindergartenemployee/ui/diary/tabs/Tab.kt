package com.torrinex.mykindergartenemployee.ui.diary.tabs

/**
 * Pages of the diary tabs, in pager order.
 */
enum class Tab {
    PUBLISHED,
    DRAFT
}
