/*
 * Implements UserRepository by sending the role change to the network API and every other
 * operation to local storage: the user, role and unit-access DAOs plus shared preferences. Each
 * storage method is a suspend function that hands straight to the DAOs. The class keeps no state
 * of its own beyond its constructor dependencies.
 */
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
    override fun changeRole(roleId: String) =
        executeRequest(userApi.changeUserRole(roleId), { UseCase.None() }, UseCase.None(), RequestType.CHANGE_ROLE)

    /*
    ********************************************************************************************************************
                                                    Database processor
    ********************************************************************************************************************
    */

    override suspend fun changeLanguage(language: LanguageType) {
        // The language goes to the user table first and then to shared preferences, so both hold
        // the same value once this returns; if the DAO call throws, preferences keep the old
        // language.
        userDao.updateLanguage(language)
        prefsManager.setLanguage(language)
    }

    override suspend fun setActiveUser(userId: String) {
        userDao.setCurrent(userId)
    }

    override suspend fun unsetActiveUser() {
        userDao.clearCurrent()
    }

    override suspend fun updateSavedPin(pin: String) {
        // No user id is passed, so the DAO decides which row receives the pin.
        userDao.updatePinCode(pin)
    }

    override suspend fun saveUserInfo(userWithRoles: UserWithRoles) {
        // The user row is upserted before its roles and unit accesses, which are then stored under
        // the same id taken from userWithRoles.user.
        userDao.upsert(userWithRoles.user)
        roleDao.saveAll(userWithRoles.user.id, userWithRoles.roles)
        unitAccessDao.saveAll(userWithRoles.user.id, userWithRoles.unitAccesses)
    }

    override suspend fun deleteUser(userId: String) {
        userDao.deleteById(userId)
    }
}
