/*
 * Carries a receiver child's id, names and group ids, all nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiReceiverChild(
    var childId: String?,
    var firstName: String?,
    var lastName: String?,
    var groupIds: List<String>?
)
