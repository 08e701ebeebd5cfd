/*
 * Loads one counting list when the view model is built and exposes it as LiveData, from which
 * every other stream is derived. The groups become headers sorted by name. Two flat row lists,
 * counted and not counted, are combined from those headers and the list info; each row is either a
 * header or a child. Totals are mapped from the same info, and getItemViewType reads the flat rows
 * so an adapter can tell headers from children.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.impl.model.a_2
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.CountingListChild
import com.torrinex.mykindergartenemployee.model.domain.CountingListFullInfo
import com.torrinex.mykindergartenemployee.model.domain.CountingListGroupHeader
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class CountingListDetailViewModel(
        countingListId: String,
        getCountingListUseCase: GetCountingListUseCase,
        authDelegate: AuthDelegate,
        dataNavigationDelegate: DataNavigationDelegate,
        errorDelegate: ErrorDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * Source for every derived stream below; in this class it is only assigned in init, on a
     * successful load.
     */
    val countingListInfo = MutableLiveData<CountingListFullInfo>()

    val groups = countingListInfo.map { countingListFullInfo ->
        countingListFullInfo.groups.map {
            CountingListGroupHeader(it.id, it.name, it.childrenIds)
        }.sortedBy { it.name }
    }

    /**
     * Both row lists use the same builder and differ only in the counted flag, so a child appears
     * in exactly one of them.
     */
    val countedChildren = CombinedLiveData(groups, countingListInfo) { group, countingListFullInfo ->
        buildGroupedChildren(group, countingListFullInfo, true)
    }

    val notCountedChildren = CombinedLiveData(groups, countingListInfo) { group, countingListFullInfo ->
        buildGroupedChildren(group, countingListFullInfo, false)
    }

    val pendingChildrenUpdates = a_2(21)

    val totalChildrenCount = countingListInfo.map { it.children.count() }

    /**
     * Partitioning by the counted flag splits the children, so counted plus not counted equals
     * totalChildrenCount.
     */
    val countedChildrenCount = countingListInfo.map {
        countingListFullInfo ->
        val (counted, _) = countingListFullInfo.children.partition { it.counted }
        counted.count()
    }

    val notCountedChildrenCount = countingListInfo.map {
        countingListFullInfo ->
        val (_, notCounted) = countingListFullInfo.children.partition { it.counted }
        notCounted.count()
    }

    init {
        // Loading is set before the request starts; in this class it is cleared only on success,
        // while failures go to handleFailure.
        loadingState.value = true
        getCountingListUseCase.execute(GetCountingListUseCase.Params(countingListId)) { result ->
            result.either(::handleFailure) {
                loadingState.value = false
                countingListInfo.value = it
            }
        }
    }

    /**
     * Position indexes the flattened header-and-child rows of the chosen list; a position outside
     * it or a list not yet built gives a null target and so view type 1.
     */
    fun getItemViewType(position: Int, headerViewType: Int, counted: Boolean): Int {
        val target = if (counted) {
            if (position >= 0 && position < (countedChildren.value?.size ?: 0)) {
                countedChildren.value?.get(position)
            } else {
                null
            }
        } else {
            if (position >= 0 && position < (notCountedChildren.value?.size ?: 0)) {
                notCountedChildren.value?.get(position)
            } else {
                null
            }
        }
        // Any row that is not a group header uses view type 1
        return if (target is CountingListGroupHeader) headerViewType else 1
    }

    /**
     * Example: headers A with ids [1,2] and B with [3], children 1 and 3 counted, 2 not;
     * counted=true gives [A, child1, B, child3], while false gives [A, child2] and B is left out.
     */
    private fun buildGroupedChildren(group: List<CountingListGroupHeader>?,
                                     countingListFullInfo: CountingListFullInfo?,
                                     countedState: Boolean): ArrayList<Any> {
        val targets = ArrayList<Any>()
        group?.forEach {
            val children = countingListFullInfo?.children
                    ?.filter { child ->
                        it.childrenIds.contains(child.id) && child.counted == countedState
                    }
                    ?: emptyList()
            // A header is added only when at least one child matches, so empty groups never show.
            if (children.isNotEmpty()) {
                targets.add(it)
                // Children are ordered by first name, then by last name on ties.
                targets.addAll(children.sortedWith(compareBy(CountingListChild::firstName, CountingListChild::lastName)))
            }
        }
        return targets
    }
}
