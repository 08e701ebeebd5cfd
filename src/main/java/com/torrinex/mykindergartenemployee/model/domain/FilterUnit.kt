/*
 * Stores a user's named unit as a Room entity keyed by dbKey, and can be passed between components
 * as a Parcelable.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class FilterUnit(
    @PrimaryKey val dbKey: Int,
    val id: String,
    val userId: String,
    val name: String
) : Parcelable {
    // dbKey is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterUnit) return false
        return id == other.id && userId == other.userId && name == other.name
    }

    /**
     * Hashes only id, userId and name, matching equals, so rows that differ just in dbKey count as
     * duplicates in sets and maps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        return 31 * result + name.hashCode()
    }
}
