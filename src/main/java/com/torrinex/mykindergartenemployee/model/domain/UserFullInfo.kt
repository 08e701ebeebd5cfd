/*
 * Room relation result that loads a user with each related row whose userId equals the user's id,
 * and passes it on as a Parcelable. Equality, hashing and text form are hand-written over the six
 * loaded fields and leave out the selection flag.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Parcelize
class UserFullInfo(
    @Embedded val user: User,
    @Relation(parentColumn = "id", entityColumn = "userId") val session: Session?,
    @Relation(parentColumn = "id", entityColumn = "userId") val token: Token?,
    @Relation(parentColumn = "id", entityColumn = "userId") val roles: List<Role>?,
    @Relation(parentColumn = "id", entityColumn = "userId") val unitAccesses: List<UnitAccess>?,
    @Relation(parentColumn = "id", entityColumn = "userId") val filterUnits: List<FilterUnit>?
) : Parcelable {
    /**
     * Ignored by Room and, being outside the constructor, not written by Parcelize, so it is false
     * again after parceling; equals and hashCode skip it too.
     */
    @Ignore
    var isSelected: Boolean = false

    /**
     * Compares the six constructor fields in turn; a null list and an empty list count as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFullInfo) return false

        if (user != other.user) return false
        if (session != other.session) return false
        if (token != other.token) return false
        if (roles != other.roles) return false
        if (unitAccesses != other.unitAccesses) return false
        if (filterUnits != other.filterUnits) return false

        return true
    }

    /**
     * Combines field hashes with multiplier 31, a null field adding 0, over the same fields equals
     * checks.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + (session?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (roles?.hashCode() ?: 0)
        result = 31 * result + (unitAccesses?.hashCode() ?: 0)
        result = 31 * result + (filterUnits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFullInfo(user=$user, session=$session, token=$token, roles=$roles, " +
                "unitAccesses=$unitAccesses, filterUnits=$filterUnits)"
    }
}
