/*
 * Readiness and access checks over a loaded UserFullInfo.
 */
@file:JvmName("UserFullInfoKt")

package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.model.type.AccessType

/**
 * True only when session and token exist and roles is non-null and non-empty.
 */
fun UserFullInfo.isSessionReady(): Boolean {
    return session != null &&
            token != null &&
            roles?.isNotEmpty() == true
}

/**
 * Null or empty accesses give false; otherwise any FULL entry is enough.
 */
fun UserFullInfo.hasFullAccess(): Boolean {
    return unitAccesses?.isNotEmpty() == true && unitAccesses.any { it.accessType == AccessType.FULL }
}
