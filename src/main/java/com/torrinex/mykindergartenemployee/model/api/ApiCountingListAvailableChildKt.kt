/*
 * True only when id, first name and last name are all nonblank.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiCountingListAvailableChild.isComplete(): Boolean {
    return !(id.isNullOrBlank() || firstName.isNullOrBlank() || lastName.isNullOrBlank())
}
