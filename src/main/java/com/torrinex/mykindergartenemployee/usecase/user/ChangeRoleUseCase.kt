/*
 * Asks the user repository to switch to the given role and hands back its result unchanged, so any
 * failure it reports reaches the caller.
 */
package com.torrinex.mykindergartenemployee.usecase.user

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.repository.UserRepository

class ChangeRoleUseCase(private val userRepository: UserRepository) :
    UseCase<None, ChangeRoleUseCase.Params>() {
    override suspend fun run(params: Params) =
        userRepository.changeRole(params.roleId)

    data class Params(val roleId: String)
}
