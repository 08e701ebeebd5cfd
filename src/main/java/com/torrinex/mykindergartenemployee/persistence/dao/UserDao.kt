package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.torrinex.mykindergartenemployee.model.domain.User
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUser
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUserNoLanguage
import com.torrinex.mykindergartenemployee.model.type.LanguageType

@Dao
interface UserDao : BaseDao<User> {

    @Transaction
    @Query("SELECT * FROM user")
    fun getAllLive(): LiveData<List<User>>

    @Transaction
    @Query("SELECT * FROM user WHERE id = :id")
    suspend fun getById(id: String): User?

    @Transaction
    @Query("SELECT * FROM user WHERE authKey = :authKey")
    suspend fun getByAuthKey(authKey: String): User?

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT user.* FROM selected_child INNER JOIN user on user.id=selected_child.userId")
    fun getCurrentLive(): LiveData<User?>

    @Query("DELETE from user WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE from user")
    suspend fun deleteAll()

    /**
     * Sets the language on every user row, not only the current user.
     */
    @Query("UPDATE user SET language = :language")
    suspend fun updateLanguage(language: LanguageType)

    @Update(entity = User::class)
    suspend fun update(user: BaseUserNoLanguage)

    /**
     * A -1 from insert means no row was added, so the existing row is updated instead. The update
     * goes through BaseUserNoLanguage so the stored language column is left unchanged.
     */
    suspend fun upsert(user: BaseUser) {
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
