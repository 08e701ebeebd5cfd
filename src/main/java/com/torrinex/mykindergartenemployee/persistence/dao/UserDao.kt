/*
 * Room data access for the user table: single users are fetched as User by id or auth key, while
 * all users and the current user are exposed as live UserFullInfo views that re-emit on table
 * changes. setCurrent marks the row with the given id and clears every other row in one statement,
 * so at most one row is current afterwards, and none if the id is absent.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.torrinex.mykindergartenemployee.model.domain.User
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUser
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUserNoLanguage
import com.torrinex.mykindergartenemployee.model.type.LanguageType

@Dao
interface UserDao : BaseDao<User> {

    @Transaction
    @Query("SELECT * FROM user")
    fun getAllLive(): LiveData<List<UserFullInfo>>

    @Transaction
    @Query("SELECT * FROM user WHERE id = :id")
    suspend fun getById(id: String): User?

    @Transaction
    @Query("SELECT * FROM user WHERE authKey = :authKey")
    suspend fun getByAuthKey(authKey: String): User?

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM user WHERE isCurrent = 1 LIMIT 1")
    fun getCurrentLive(): LiveData<UserFullInfo?>

    @Query("UPDATE user SET isCurrent = CASE WHEN id = :id THEN 1 ELSE 0 END")
    suspend fun setCurrent(id: String)

    @Query("UPDATE user SET isCurrent = 0")
    suspend fun clearCurrent()

    /**
     * Changes only the row flagged current; with no current row nothing is updated.
     */
    @Query("UPDATE user SET pinCode = :newPinCide WHERE isCurrent = 1")
    suspend fun updatePinCode(newPinCide: String)

    @Query("DELETE from user WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE from user")
    suspend fun deleteAll()

    /**
     * Sets the language on every row, not only on the current user.
     */
    @Query("UPDATE user SET language = :language")
    suspend fun updateLanguage(language: LanguageType)

    /**
     * Returns the new row id, or -1 when the row conflicts with an existing one, because IGNORE
     * skips the insert instead of failing.
     */
    @Insert(entity = User::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(user: BaseUser): Long

    /**
     * Writes only the columns present in BaseUserNoLanguage to the matching row.
     */
    @Update(entity = User::class)
    suspend fun update(user: BaseUserNoLanguage)

    suspend fun upsert(user: BaseUser) {
        // Example: a user already stored with some language is upserted; insert returns -1, so the
        // update copies the base fields and leaves the stored language untouched.
        if (insert(user) == -1L)
            update(
                BaseUserNoLanguage(
                    id = user.id,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    customerId = user.customerId,
                    customerName = user.customerName,
                    customerNumber = user.customerNumber,
                    organizationId = user.organizationId,
                    organizationName = user.organizationName,
                    organizationNumber = user.organizationNumber,
                    roleId = user.roleId,
                    createdDate = user.createdDate
                )
            )
    }

}
