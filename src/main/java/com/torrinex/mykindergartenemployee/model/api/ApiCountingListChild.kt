/*
 * Mutable, fully nullable record for one counting-list child, with its group and counted flag.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCountingListChild(
    var childId: String?,
    var firstName: String?,
    var lastName: String?,
    var profilePictureUrl: String?,
    var groupId: String?,
    var isCounted: Boolean?
)
