/*
 * Decides whether an API relation carries every field needed to use it.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiRelation.isCompleteRelation(): Boolean {

    val person = this.guardian?.person
    // Blank ids count as missing, and a null guardian fails both guardian checks.
    return !this.id.isNullOrBlank() &&
        this.type != null &&
        !this.guardian?.id.isNullOrBlank() &&
        person != null &&
        person.isValidPersonFullInfo() &&
        this.parentalResponsibility != null &&
        this.receivesInformation != null &&
        this.hasPickupPermission != null
}
