/*
 * Enumerates six fixed item kinds; ordinals follow declaration order, so reordering entries
 * changes each ordinal.
 */
package com.torrinex.mykindergartenemployee.ui.child.models

enum class ChildDetailItemType {
    HEALTH,
    CONSENTS,
    ABSENCE,
    CHECK_IN_OUT,
    GUARDIANS,
    OTHER_CONTACT_PERSONS
}
