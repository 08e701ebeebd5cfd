/*
 * Retrieves children matching optional filters by forwarding the params to getChildren in the
 * order search phrase, group ids, onlyAttended. The repository's result is returned without
 * change.
 */
package com.torrinex.mykindergartenemployee.usecase.child

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.repository.ChildRepository

class GetChildrenUseCase constructor(private val repository: ChildRepository) : UseCase<List<Child>, GetChildrenUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<Child>> = repository.getChildren(params.searchPhrase, params.groupIds, params.onlyAttended)

    /**
     * groupIds defaults to null and onlyAttended to false, but searchPhrase has no default, so
     * callers must always pass it, even as null.
     */
    data class Params(val groupIds: List<String>? = null, val searchPhrase: String?, val onlyAttended: Boolean = false)
}
