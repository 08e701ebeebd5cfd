/*
 * Pairs an identifier with its version, both kept as strings.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class IdVersionResponse(val id: String, val version: String)
