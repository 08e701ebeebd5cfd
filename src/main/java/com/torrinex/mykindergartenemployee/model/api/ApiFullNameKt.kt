/*
 * Joins first and last names with a space, and checks that both names are present.
 */
package com.torrinex.mykindergartenemployee.model.api

/**
 * A null name is rendered as the text null.
 */
fun ApiFullName.getFullName() = "${firstName} ${lastName}"

fun ApiFullName.hasFullName() = !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
