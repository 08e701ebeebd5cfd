/*
 * Three action constants carried by the drawer menu item models.
 */
package com.torrinex.mykindergartenemployee.ui.main.models

enum class DrawerAction {
    VIEW_DAY,
    VIEW_MONTH,
    SHOW_WEEKENDS
}
