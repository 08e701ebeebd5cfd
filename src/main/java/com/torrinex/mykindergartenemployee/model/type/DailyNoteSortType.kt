/*
 * Sort keys for daily notes expose their integer codes through getValue.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class DailyNoteSortType(private val value: Int) {
    CREATED_DATE(1),
    START_DATE(2);

    fun getValue() = value
}
