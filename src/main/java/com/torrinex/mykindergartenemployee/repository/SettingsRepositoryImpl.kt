/*
 * Fetches a child's kindergarten year period through executeRequest, handing it the API call, a
 * mapper from the response to the domain period, a null argument and the request type; the mapper
 * yields null when the period is incomplete.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.KindergartenYearPeriod
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.SettingsApi
import com.torrinex.mykindergartenemployee.network.executeRequest

class SettingsRepositoryImpl(
        private val settingsApi: SettingsApi
) :
        SettingsRepository {

    override fun getKindergartenYearPeriod(selectedChildId: String): Either<Failure, KindergartenYearPeriod?> =
            executeRequest(settingsApi.getKindergartenYearPeriod(selectedChildId),
                    {
                        // A missing or blank bound on either side turns the whole result into null
                        // instead of a half-filled period.
                        if (it.from.isNullOrBlank() || it.to.isNullOrBlank()) {
                            null
                        } else {
                            // The empty-string fallbacks never apply here, because both bounds
                            // were already checked as non-blank.
                            KindergartenYearPeriod(it.from ?: "", it.to ?: "")
                        }
                    },
                    null,
                    RequestType.GET_KINDERGARTEN_YEAR_PERIOD
            )

}
