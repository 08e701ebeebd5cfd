/*
 * Sort keys for absence lists, each carrying an integer code.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class AbsenceSortType (val value: Int) {
    START_DATE(1),
    ABSENCE_TYPE(2)
}
