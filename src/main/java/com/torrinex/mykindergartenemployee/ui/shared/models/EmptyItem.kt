/*
 * Holds a nullable id that defaults to zero and is used for equality.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models

data class EmptyItem(val id: Int? = 0)
