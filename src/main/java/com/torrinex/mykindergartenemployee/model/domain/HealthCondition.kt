/*
 * A named health condition with optional extra information text.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class HealthCondition(val id: String, val name: String, val information: String?)
