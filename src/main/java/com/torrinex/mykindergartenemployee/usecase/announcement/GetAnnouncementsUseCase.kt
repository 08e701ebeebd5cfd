package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository

class GetAnnouncementsUseCase(private val repository: AnnouncementRepository) :
    UseCase<ItemPage<Announcement>, GetAnnouncementsUseCase.Params>() {

    override suspend fun run(params: Params) =
        repository.getAnnouncements(
            params.filterUnits,
            params.searchPhrase,
            params.skip,
            params.take
        )

    /**
     * filterUnits may be null, which sends no unit filter. skip and
     * take are forwarded unchanged, e.g. skip 20 and take 10 request ten items after the first
     * twenty.
     */
    data class Params(
        val filterUnits: List<FilterUnit>?,
        val searchPhrase: String,
        val skip: Int,
        val take: Int
    )
}
