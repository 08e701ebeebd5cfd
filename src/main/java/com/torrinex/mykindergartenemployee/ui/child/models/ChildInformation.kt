/*
 * Groups birthDate and unitName as plain strings that are not parsed here, with value equality.
 */
package com.torrinex.mykindergartenemployee.ui.child.models

data class ChildInformation(val birthDate: String, val unitName: String)
