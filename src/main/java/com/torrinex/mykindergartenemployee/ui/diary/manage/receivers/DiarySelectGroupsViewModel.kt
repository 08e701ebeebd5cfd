/*
 * Backs a screen where the receivers of a diary post are picked by unit and by activity group
 * rather than child by child. The constructor starts loading the post's receivers into the
 * delegated receivers manager. Search text is debounced into searchQuery, which filters both group
 * lists; the filtered lists feed the select-all flags and the flat adapter list in items. Every
 * click handler first snapshots the children once, then flips selection flags on the shared
 * childrenGroups entries in place and reassigns the value so observers recompute.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class DiarySelectGroupsViewModel(
    diaryPostId: String?,
    val receiversManager: DiaryReceiversManager,
    getDiaryPostReceiversUseCase: GetDiaryPostReceiversUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    navDelegate: DataNavigationDelegate
) :
    BaseViewModel(authDelegate, navDelegate, errorDelegate),
    DiaryReceiversManager by receiversManager,
    SelectReceiverGroupListener {

    /**
     * The pending debounce coroutine; each new keystroke cancels it before starting another.
     */
    private var searchJob: Job? = null
    /**
     * Stays null until the first selection change, then holds a copy of each child as it was
     * before that change.
     */
    var childIds: List<DiarySelectChild>? = null

    val editEvents = MutableLiveData<Event<Pair<String, GroupType>>>()
    val searchQuery = MutableLiveData<String>()
    val noResults = MutableLiveData(false)

    /**
     * Keeps a unit only if it has at least one child and its name contains the query, ignoring
     * case. A null query becomes an empty string, which matches every name, and a null source list
     * gives an empty list.
     */
    private val filteredUnits = CombinedLiveData(unitGroups, searchQuery) { data, search ->
        data?.filter { it.childrenCount > 0 && it.name.contains(search ?: "", ignoreCase = true) }
            ?: listOf()
    }
    private val filteredActivityGroups = CombinedLiveData(activityGroups, searchQuery) { data, search ->
        data?.filter { it.childrenCount > 0 && it.name.contains(search ?: "", ignoreCase = true) }
            ?: listOf()
    }

    /**
     * An empty filtered list counts as all selected, because all() is true on no elements.
     */
    private val allUnitsSelected: LiveData<Boolean> = filteredUnits.map { groups ->
        groups.all { it.selected }
    }
    private val allActivityGroupsSelected: LiveData<Boolean> = filteredActivityGroups.map { groups ->
        groups.all { it.selected }
    }
    /**
     * Counts a child as chosen whether it is selected through its unit or through any of its
     * activity groups.
     */
    val atLeastOneChildSelected: LiveData<Boolean> = childrenGroups.map { groups ->
        groups.any { it.isSelectedInUnit || it.selectedInActivityGroups.isNotEmpty() }
    }

    /**
     * Flattens both filtered lists into one adapter list, with a header before each non-empty
     * section and then one row per group.
     */
    val items: CombinedLiveData<List<SelectGroup>, List<SelectGroup>, List<Any>> =
        CombinedLiveData(filteredUnits, filteredActivityGroups) { data, data2 ->
            ArrayList<Any>().apply {
                if (data.isNullOrEmpty().not()) {
                    add(
                        TitleSelectAllSection(
                            R.string.group_type_unit,
                            GroupType.UNIT
                        )
                    )
                }
                data?.forEachIndexed { i, it ->
                    add(
                        SelectGroup(
                            it.id,
                            it.name,
                            it.childrenCount,
                            it.selectedChildrenCount,
                            GroupType.UNIT,
                            backgroundType = when (i) {
                                // The index-0 branch is tested first, so a one-item list is
                                // SINGLE, not BOTTOM. With three groups the rows come out TOP,
                                // MIDDLE, BOTTOM.
                                0 -> if (data.size == 1) ItemBackgroundType.SINGLE else ItemBackgroundType.TOP
                                data.size - 1 -> ItemBackgroundType.BOTTOM
                                else -> ItemBackgroundType.MIDDLE
                            }
                        )
                    )
                }
                if (data2.isNullOrEmpty().not()) {
                    add(
                        TitleSelectAllSection(
                            R.string.group_type_activity_groups,
                            GroupType.ACTIVITY_GROUP
                        )
                    )
                }
                data2?.forEachIndexed { i, it ->
                    add(
                        SelectGroup(
                            it.id,
                            it.name,
                            it.childrenCount,
                            it.selectedChildrenCount,
                            GroupType.ACTIVITY_GROUP,
                            backgroundType = when (i) {
                                0 -> if (data2.size == 1) ItemBackgroundType.SINGLE else ItemBackgroundType.TOP
                                data2.size - 1 -> ItemBackgroundType.BOTTOM
                                else -> ItemBackgroundType.MIDDLE
                            }
                        )
                    )
                }
                // Reports no results only once loading has finished and the built list is empty. A
                // null loading state is not false, so the flag stays off then.
                this@DiarySelectGroupsViewModel.noResults.postValue(loadingState.value == false && isEmpty())
            }
        }

    val groupHelper: ScreenBindingHandler = ScreenBindingHandler(12, this)

    init {
        // Seeds an empty query so filteredUnits and filteredActivityGroups have both sources and
        // emit the full lists.
        searchQuery.value = ""
        loadingState.value = true
        // A null post id is sent as an empty string. Failures go to handleFailure; a success
        // clears the loading flag and hands the receivers to receiverList.
        getDiaryPostReceiversUseCase.execute(
            GetDiaryPostReceiversUseCase.Params(diaryPostId ?: "", true)
        ) { result ->
            result.fold(
                { failure: Failure ->
                    handleFailure(failure)
                },
                {
                    loadingState.value = false
                    receiverList.value = it
                }
            )
        }
    }

    /**
     * Forwards to the manager so the click handlers mutate and republish the manager's own list.
     */
    override val childrenGroups: MediatorLiveData<List<DiarySelectChild>>
        get() = receiversManager.childrenGroups

    /**
     * Only text that stays unchanged for 300 ms reaches searchQuery; faster typing keeps
     * cancelling the previous job.
     */
    fun onQueryTextChange(newText: String?) {
        searchJob?.cancel()
        // debounce the search input before applying the query
        searchJob = launch(Dispatchers.Main) {
            delay(300)
            Timber.e("Receivers: Search")
            searchQuery.value = newText ?: ""
        }
    }

    /**
     * Runs before each mutation but copies only once, so later clicks never overwrite the first
     * snapshot.
     */
    private fun loadChildren() {
        if (childIds == null) {
            childIds = childrenGroups.value?.map { it.copy() } ?: listOf()
        }
    }

    /**
     * Hands back the unfiltered group lists, while getGroupSelection works from the
     * search-filtered ones.
     */
    override fun getSelectAllState(groupType: GroupType): LiveData<List<SelectGroup>> =
        when (groupType) {
            GroupType.UNIT -> unitGroups
            GroupType.ACTIVITY_GROUP -> activityGroups
        }

    override fun getGroupSelection(groupType: GroupType): LiveData<Boolean> =
        when (groupType) {
            GroupType.UNIT -> allUnitsSelected
            GroupType.ACTIVITY_GROUP -> allActivityGroupsSelected
        }

    override fun onGroupClicked(group: SelectGroup) {
        when (group.type) {
            GroupType.UNIT -> {
                Timber.e("Receivers: Unit")
                loadChildren()
                // A fully selected group is cleared, and any partial or empty selection becomes
                // full. For example, 3 of 5 selected children become 5 of 5.
                val isSelectionFull: Boolean = group.selectedChildrenCount == group.childrenCount
                childrenGroups.value?.forEach {
                    if (it.unitId == group.id)
                        it.isSelectedInUnit = !isSelectionFull
                }
                // The children were changed in place, so the same list is set again to make
                // LiveData notify its observers.
                childrenGroups.value = childrenGroups.value
            }
            GroupType.ACTIVITY_GROUP -> {
                Timber.e("Receivers: Activity Group")
                loadChildren()
                val isSelectionFull: Boolean = group.selectedChildrenCount == group.childrenCount
                childrenGroups.value?.forEach { child ->
                    if (child.activityGroupIds.contains(group.id)) {
                        // Passing through a set keeps the group id from being added twice to the
                        // child's list.
                        child.selectedInActivityGroups = child.selectedInActivityGroups.toMutableSet().apply {
                            if (isSelectionFull)
                                this.remove(group.id)
                            else
                                add(group.id)
                        }.toList()
                    }
                }
                childrenGroups.value = childrenGroups.value
            }
        }
    }

    override fun onGroupToggled(group: SelectGroup) {
        Timber.e("Receivers: Edit")
        // The id and type are wrapped in an Event so the edit action is handed to the screen as a
        // one-off event.
        editEvents.value = Event(group.id to group.type)
    }

    override fun onSelectAllToggled(item: TitleSelectAllSection) {
        when (item.type) {
            GroupType.UNIT -> {
                loadChildren()
                // The flag is read from the filtered units, so groups hidden by the search are
                // neither checked nor changed. With nothing visible the flag is true, but the id
                // list is empty and no child changes.
                val isEverythingSelected: Boolean = allUnitsSelected.value == true
                val unitIds: List<String> = (filteredUnits.value)?.map { it.id } ?: listOf()
                childrenGroups.value?.forEach {
                    // unit contains this child
                    if (unitIds.contains(it.unitId)) {
                        it.isSelectedInUnit = !isEverythingSelected
                    }
                }
                childrenGroups.value = childrenGroups.value
                if (isEverythingSelected)
                    Timber.e("Receivers: Units Deselect All")
                else
                    Timber.e("Receivers: Units Select All")
            }
            GroupType.ACTIVITY_GROUP -> {
                loadChildren()
                val isEverythingSelected: Boolean = allActivityGroupsSelected.value == true
                val groupIds: List<String> = (filteredActivityGroups.value)?.map { it.id } ?: listOf()
                childrenGroups.value?.forEach {
                    // Only the child's groups that are currently visible are touched; its other
                    // activity-group selections stay as they are.
                    val intersection: Set<String> = groupIds.toSet().intersect(it.activityGroupIds.toSet())
                    if (intersection.isNotEmpty()) {
                        if (isEverythingSelected) {
                            // Deselect removes just the visible ids, while select takes the union
                            // so no id appears twice.
                            it.selectedInActivityGroups = it.selectedInActivityGroups - intersection
                        } else {
                            it.selectedInActivityGroups = (it.selectedInActivityGroups.toSet() + intersection).toList()
                        }
                    }
                }
                childrenGroups.value = childrenGroups.value
                if (isEverythingSelected)
                    Timber.e("Receivers: Activity Groups Deselect All")
                else
                    Timber.e("Receivers: Activity Groups Select All")
            }
        }
    }
}
