package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository

class GetAnnouncementsUseCase(private val repository: AnnouncementRepository) :
    UseCase<ItemPage<Announcement>, GetAnnouncementsUseCase.Params>() {

    override suspend fun run(params: Params) =
        repository.getAnnouncementPage(
            params.filterUnits,
            params.searchPhrase,
            params.skip,
            params.take
        )

    /**
     * filterUnits may be null and has type List<*>, so any element type passes through. skip and
     * take are forwarded unchanged, e.g. skip 20 and take 10 request ten items after the first
     * twenty.
     */
    data class Params(
        val filterUnits: List<*>?,
        val searchPhrase: String,
        val skip: Int,
        val take: Int
    )
}
