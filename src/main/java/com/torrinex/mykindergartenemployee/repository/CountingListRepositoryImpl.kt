/*
 * Wraps each CountingListApi call in executeRequest with its own RequestType, and turns the raw
 * response into domain data or a null or empty default. The read calls check the response and give
 * null when a required field is missing. The list call drops incomplete entries instead of
 * rejecting the whole response. Creating a list goes the other way: UI selection rows become a
 * request body, and the response is returned unchanged.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.model.api.ApiCreateCountingListChild
import com.torrinex.mykindergartenemployee.model.api.ApiCreateCountingListRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGroupIdsRequestBody
import com.torrinex.mykindergartenemployee.model.api.getFullName
import com.torrinex.mykindergartenemployee.model.api.hasFullName
import com.torrinex.mykindergartenemployee.model.api.hasRequiredFields
import com.torrinex.mykindergartenemployee.model.api.isComplete
import com.torrinex.mykindergartenemployee.model.api.toCountingListAvailableList
import com.torrinex.mykindergartenemployee.model.api.toDomainGroupsWithChildren
import com.torrinex.mykindergartenemployee.model.domain.CountingList
import com.torrinex.mykindergartenemployee.model.domain.CountingListChild
import com.torrinex.mykindergartenemployee.model.domain.CountingListFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.CountingListApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild

class CountingListRepositoryImpl(private val api: CountingListApi) : CountingListRepository {

    // An entirely empty response is valid; otherwise it needs a complete child and a complete unit or activity group
    override fun getCountingListAvailableChildren() = executeRequest(api.getAvailableChildren(), { response ->
        if (response.children.isNullOrEmpty() && response.units.isNullOrEmpty() && response.activityGroups.isNullOrEmpty()) {
            // With no children, units or activity groups at all, the response is still mapped, so
            // the caller gets an empty availability list instead of null.
            response.toCountingListAvailableList()
        } else {
            // Order matters: children are checked first and units next; activity groups are
            // checked only when no complete unit exists. For example, one complete child, no units
            // and one complete activity group reaches the else branch and is mapped.
            when {
                response.children.isNullOrEmpty() -> null
                response.children.none { it.isComplete() } -> null
                // One complete unit is enough to accept the response, even when activity groups
                // are null or all incomplete.
                !response.units.isNullOrEmpty() && response.units.any { it.isComplete() } ->
                    response.toCountingListAvailableList()
                response.activityGroups.isNullOrEmpty() -> null
                response.activityGroups.none { it.isComplete() } -> null
                else -> response.toCountingListAvailableList()
            }
        }
    }, null, requestType = RequestType.GET_COUNTING_LIST_RECEIVERS)

    /**
     * The checks run in order and the first failing one returns null, so a DailyNote-style partial
     * object is never built from an incomplete response.
     */
    override fun getCountingList(id: String) = executeRequest(api.getCountingList(id), { response ->
        when {
            response.id.isNullOrBlank() -> null
            response.units.isNullOrEmpty() -> null
            response.units.none { it.isComplete() } -> null
            response.children.isNullOrEmpty() -> null
            // Only one child with the required fields is needed to pass; children without them are
            // removed by the filter below instead of rejecting the response.
            response.children.none { it.hasRequiredFields() } -> null
            // The explicit null test lets createdBy smart-cast to non-null for the getFullName
            // call in the constructor below.
            response.createdBy == null || !response.createdBy.hasFullName() -> null
            response.createdDate.isNullOrBlank() -> null
            else -> CountingListFullInfo(
                id = response.id,
                createdDate = response.createdDate,
                createdBy = response.createdBy.getFullName().orEmpty(),
                groups = response.units.toDomainGroupsWithChildren(),
                children = response.children.filter { it.hasRequiredFields() }.map { child ->
                    CountingListChild(
                        id = child.childId.orEmpty(),
                        firstName = child.firstName.orEmpty(),
                        lastName = child.lastName.orEmpty(),
                        profilePictureUrl = child.profilePictureUrl,
                        groupId = child.groupId.orEmpty(),
                        counted = child.isCounted ?: false
                    )
                }
            )
        }
    }, null, requestType = RequestType.GET_COUNTING_LIST_DETAILS)

    /**
     * Null groups send a null id list, and an empty groups list sends an empty one; both are
     * passed through as they are.
     */
    override fun getCountingLists(groups: List<FilterUnit>?) =
        executeRequest(api.getTodayCountingLists(ApiGroupIdsRequestBody(groups?.map { it.id })), {
            // Entries without an id, counted count, total count or created date are dropped, so
            // one bad entry does not fail the whole list; after this filter, the ?: 0 and orEmpty
            // fallbacks below never apply.
            it.filter { countingList ->
                !countingList.id.isNullOrBlank() && countingList.countedChildren != null
                        && countingList.totalChildrenCount != null && !countingList.createdDate.isNullOrBlank()
            }.map { countingList ->
                CountingList(
                    countedChildren = countingList.countedChildren ?: 0,
                    totalChildrenCount = countingList.totalChildrenCount ?: 0,
                    id = countingList.id.orEmpty(),
                    createdDate = countingList.createdDate.orEmpty()
                )
            }
        },
            default = emptyList(),
            requestType = RequestType.GET_COUNTING_LISTS
        )


    /**
     * Each selected child is sent with its target ids: a one-element list holding its unitId when
     * selectedInUnit is true, and otherwise its selectedInActivityGroups. For example, a child
     * selected in its unit sends only that unit id, even if activity groups are also selected.
     */
    override fun createCountingList(list: List<CountingListSelectChild>) = executeRequest(
        api.createCountingList(
            ApiCreateCountingListRequestBody(
                list.map {
                    // The arguments are positional: child id, then target ids, then the counted
                    // flag.
                    ApiCreateCountingListChild(
                        it.id,
                        if (it.selectedInUnit) listOf(it.unitId) else it.selectedInActivityGroups,
                        it.counted
                    )
                }
            )
        ), { it }, null, requestType = RequestType.CREATE_COUNTING_LIST
    )
}
