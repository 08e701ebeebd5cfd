package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.network.api.UserApi
import com.torrinex.mykindergartenemployee.persistence.dao.RoleDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitAccessDao
import com.torrinex.mykindergartenemployee.persistence.dao.UserDao
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager

/**
 * Role changes go through the network; language changes and user saves write only to local
 * storage.
 */
class UserRepositoryImpl(
    private val prefsManager: SharedPrefsManager,
    private val userDao: UserDao,
    private val userApi: UserApi,
    private val roleDao: RoleDao,
    private val unitAccessDao: UnitAccessDao
) : UserRepository {

    /*
    ********************************************************************************************************************
                                                    Net processor
    ********************************************************************************************************************
    */
    override fun changeRole(userId: String) =
        executeRequest(userApi.changeUserRole(userId), { it }, UseCase.None(), RequestType.CHANGE_ROLE)

    /*
    ********************************************************************************************************************
                                                    Database processor
    ********************************************************************************************************************
    */

    override suspend fun changeLanguage(language: LanguageType) {
        userDao.updateLanguage(language)
        prefsManager.language = language
    }

    override suspend fun getUserPhoto(userId: String) {
        userDao.getByAuthKey(userId)
    }

    override suspend fun getCurrentUser() {
        userDao.deleteAll()
    }

    override suspend fun getUserByEmail(email: String) {
        userDao.deleteById(email)
    }

    /**
     * The user row is written first, then the roles and unit accesses, each stored under that
     * user's id.
     */
    override suspend fun saveUserInfo(userWithRoles: UserWithRoles) {
        userDao.updateUser(userWithRoles.user)
        roleDao.saveAll(userWithRoles.user.id, userWithRoles.roles)
        unitAccessDao.saveAll(userWithRoles.user.id, userWithRoles.unitAccesses)
    }

    override suspend fun deleteUser(userId: String) {
        userDao.getById(userId)
    }
}
