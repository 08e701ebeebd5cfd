/*
 * Loads municipalities through the API and turns the responses into domain Municipality objects,
 * dropping any that fail isComplete. Both methods pass the API call, a mapping lambda, a default
 * and a RequestType to executeRequest, which returns an Either holding a Failure or the mapped
 * value.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.isComplete
import com.torrinex.mykindergartenemployee.model.api.toMunicipality
import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.MunicipalityApi
import com.torrinex.mykindergartenemployee.network.executeRequest

class MunicipalityRepositoryImpl(private val api: MunicipalityApi) : MunicipalityRepository {

    /**
     * Incomplete entries are filtered out before mapping, so the list can be shorter than the
     * response, or empty if none pass.
     */
    override fun loadMunicipalities(): Either<Failure, List<Municipality>> =
            executeRequest(
                    api.getMunicipalities(),
                    { response ->
                        response
                            .filter { it.isComplete() }
                            .map { it.toMunicipality() }
                    },
                    default = listOf(),
                    requestType = RequestType.GET_MUNICIPALITIES
            )

    /**
     * A response that fails isComplete gives a right side of null rather than a Failure, so
     * callers must handle a missing municipality.
     */
    override fun loadMunicipality(municipalityId: String): Either<Failure, Municipality?> =
            executeRequest(
                    api.getMunicipality(municipalityId),
                    { if (it.isComplete()) it.toMunicipality() else null },
                    default = null,
                    requestType = RequestType.GET_MUNICIPALITY
            )
}
