/*
 * Room result pairing a base user with the roles whose userId matches its id.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.Embedded
import androidx.room.Relation
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUser

data class UserWithRoles(
    @Embedded val user: BaseUser,
    @Relation(parentColumn = "id", entityColumn = "userId") val roles: List<Role>,
    val unitAccesses: List<UnitAccess>
)
