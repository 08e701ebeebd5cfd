/*
 * Backs a screen for picking which units and activity groups take part in a calendar event,
 * working on the children held by the participants manager it also delegates to. In init, the
 * event participants for the date are loaded and handed to the manager. The manager's unit,
 * activity-group and children LiveData are then filtered by the search query and merged into one
 * adapter list of section headers and group rows. Group taps and select-all taps change selection
 * flags on the children in place, then reassign the children LiveData so that the derived counts
 * and rows recompute. Before the first such change, a copy of the children is taken once.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.impl.e
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventParticipantsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class CalendarEventSelectGroupsViewModel(
    date: String,
    participantsType: CalendarEventParticipantsType,
    val participantsManager: CalendarEventParticipantsManager,
    getCalendarEventParticipantsUseCase: GetCalendarEventParticipantsUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    CalendarEventParticipantsManager by participantsManager,
    SelectReceiverGroupListener {

    /**
     * Holds the pending debounced search, so that each keystroke can cancel the previous one.
     */
    private var searchJob: Job? = null
    /**
     * Stays null until the first selection edit; after that, loadChildren never replaces it.
     */
    var childrenBeforeEdit: List<SelectChild>? = null

    /**
     * The filters treat null as an empty query, which matches every name.
     */
    val queryText = MutableLiveData<String>()
    /**
     * A one-shot event carrying the tapped group's id and type.
     */
    val editGroupEvent = MutableLiveData<Event<Pair<String, GroupType>>>()
    val showEmptyState = MutableLiveData<Boolean>(false)

    /**
     * Units with no children are always hidden. The name match is a case-insensitive substring
     * test, so a query of "sun" keeps "Sunflowers" and drops "Bees".
     */
    val filteredUnits: LiveData<List<SelectGroup>> =
        CombinedLiveData(participantsManager.units, queryText) { groups, query ->
            groups?.filter { it.childrenCount > 0 && it.name.contains(query ?: "", true) } ?: listOf()
        }

    val filteredActivityGroups: LiveData<List<SelectGroup>> =
        CombinedLiveData(
            participantsManager.activityGroups,
            queryText
        ) { groups, query ->
            groups?.filter { it.childrenCount > 0 && it.name.contains(query ?: "", true) } ?: listOf()
        }

    /**
     * Returns the manager's unfiltered lists, unlike getGroupSelection, which returns state
     * computed from the filtered lists.
     */
    override fun getSelectAllState(groupType: GroupType): LiveData<List<SelectGroup>> = when (groupType) {
        GroupType.UNIT -> participantsManager.units
        GroupType.ACTIVITY_GROUP -> participantsManager.activityGroups
    }

    /**
     * On an empty filtered list, all() yields true, so this then reads as all selected.
     */
    val allUnitsSelected = filteredUnits.map {
        it.all { group -> group.selected }
    }

    val allActivityGroupsSelected = filteredActivityGroups.map {
        it.all { group -> group.selected }
    }

    /**
     * True as soon as one child is selected through its unit or has any activity-group selection.
     */
    val atLeastOneChildSelected = participantsManager.children.map {
        it.any { child -> child.selectedInUnit } || it.any { child -> child.selectedInActivityGroups.isNotEmpty() }
    }

    override fun getGroupSelection(groupType: GroupType): LiveData<Boolean> = when (groupType) {
        GroupType.UNIT -> allUnitsSelected
        GroupType.ACTIVITY_GROUP -> allActivityGroupsSelected
    }

    /**
     * Produces a header followed by rows for each non-empty section. Each row's background depends
     * on its position: three units give TOP, MIDDLE and BOTTOM, and one unit gives SINGLE.
     */
    val items = CombinedLiveData(filteredUnits, filteredActivityGroups) { units, activityGroups ->

        mutableListOf<Any>().apply {
            if (!units.isNullOrEmpty()) {
                add(TitleSelectAllSection(R.string.select_all_groups, GroupType.UNIT))
                units?.forEachIndexed { i, group ->
                    val selectionType = when {
                        // The first index is tested before the last, so a one-item list gets
                        // SINGLE rather than BOTTOM.
                        i == 0 -> if (units.size == 1) ItemBackgroundType.SINGLE else ItemBackgroundType.TOP
                        i == units.size - 1 -> ItemBackgroundType.BOTTOM
                        else -> ItemBackgroundType.MIDDLE
                    }
                    add(
                        SelectGroup(
                            id = group.id,
                            name = group.name,
                            childrenCount = group.childrenCount,
                            selectedChildrenCount = group.selectedChildrenCount,
                            type = GroupType.UNIT,
                            backgroundType = selectionType
                        )
                    )
                }
            }
            // The activity-group section appears only for BOTH_EMPLOYEES_AND_GUARDIANS; for any
            // other type, only units are listed.
            if (participantsType == CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS) {
                if (!activityGroups.isNullOrEmpty()) {
                    add(TitleSelectAllSection(R.string.activity_groups, GroupType.ACTIVITY_GROUP))
                    activityGroups?.forEachIndexed { i, group ->
                        val selectionType = when {
                            i == 0 -> if (activityGroups.size == 1) ItemBackgroundType.SINGLE else ItemBackgroundType.TOP
                            i == activityGroups.size - 1 -> ItemBackgroundType.BOTTOM
                            else -> ItemBackgroundType.MIDDLE
                        }
                        add(
                            SelectGroup(
                                id = group.id,
                                name = group.name,
                                childrenCount = group.childrenCount,
                                selectedChildrenCount = group.selectedChildrenCount,
                                type = GroupType.ACTIVITY_GROUP,
                                backgroundType = selectionType
                            )
                        )
                    }
                }
            }

            // The empty state shows only once loadingState is exactly false and no rows were
            // added, so it stays hidden while loading or while loadingState is null.
            showEmptyState.postValue(loadingState.value == false && isEmpty())
        }
    }

    val dispatcher = e(25, this)

    init {
        // The type is given to the manager before the request is made.
        participantsManager.participantsType = participantsType
        queryText.value = ""
        // Loading starts as true, which keeps the empty state hidden until a result arrives.
        loadingState.value = true
        getCalendarEventParticipantsUseCase(GetCalendarEventParticipantsUseCase.Params(date)) {
            // On failure, handleFailure runs, and this branch does not reset loadingState.
            it.fold(::handleFailure) { participants ->
                loadingState.value = false
                participantsManager.receiverList.value = participants
            }
        }
    }

    /**
     * Applies the query at once, without the debounce used by onQueryTextChange.
     */
    val refreshTask: (String?) -> Unit = { query ->
        Timber.e("Participants: Search")
        queryText.value = query ?: ""
    }

    fun onQueryTextChange(s: String?) {
        searchJob?.cancel()
        // Each call cancels the earlier job and waits 300 ms, so typing "a" then "ab" within that
        // window applies only "ab".
        searchJob = launch(Dispatchers.Main) {
            delay(300)
            Timber.e("Participants: Search")
            queryText.value = s ?: ""
        }
    }

    /**
     * Must run before any in-place edit of the children so that the copies hold the values from
     * before editing.
     */
    fun loadChildren() {
        if (childrenBeforeEdit == null) {
            childrenBeforeEdit = participantsManager.children.value?.map { it.copy() } ?: listOf()
        }
    }

    /**
     * Changes no selection; it only emits the id and type for the observer.
     */
    override fun onGroupToggled(group: SelectGroup) {
        Timber.e("Participants: Edit")
        editGroupEvent.value = Event(Pair(group.id, group.type))
    }

    /**
     * Toggles against the current all-selected state of the filtered groups only, so groups hidden
     * by the search are not touched.
     */
    override fun onSelectAllToggled(item: TitleSelectAllSection) {
        when (item.type) {
            GroupType.UNIT -> {
                loadChildren()
                // A null value counts as not selected, so the tap selects.
                val isSelected = allUnitsSelected.value == true
                val units = filteredUnits.value?.map { it.id } ?: listOf()

                participantsManager.children.value?.forEach {
                    if (units.contains(it.unitId)) {
                        it.selectedInUnit = !isSelected
                    }
                }
                // Reassigning the same list makes the LiveData notify observers, since its
                // elements were changed in place.
                participantsManager.children.value = participantsManager.children.value
                if (isSelected) {
                    Timber.e("Participants: Units Deselect All")
                } else {
                    Timber.e("Participants: Units Select All")
                }
            }
            GroupType.ACTIVITY_GROUP -> {
                loadChildren()
                val isSelected = allActivityGroupsSelected.value == true
                val activityGroupIds: List<String> = filteredActivityGroups.value?.map { it.id } ?: listOf()

                participantsManager.children.value?.forEach {
                    // For example, with shown groups {A, B} and a child in {B, C}:
                    // notInChildGroups is {A}, whose size 1 differs from 2, so the child is
                    // changed and B is added.
                    val notInChildGroups = activityGroupIds.toSet() - it.activityGroupIds.toSet()
                    val intersect = activityGroupIds.toSet().intersect(it.activityGroupIds.toSet())
                    // Only children belonging to at least one of the shown activity groups are changed
                    if (notInChildGroups.size != activityGroupIds.size) {
                        // Deselecting clears all of the child's activity-group selections,
                        // including those for groups not shown. Selecting adds the shown groups
                        // the child belongs to and keeps the existing selections.
                        it.selectedInActivityGroups = if (isSelected) listOf() else (it.selectedInActivityGroups.toSet() + intersect).toList()
                    }
                }
                participantsManager.children.value = participantsManager.children.value

                if (isSelected) {
                    Timber.e("Participants: Activity Groups Deselect All")
                } else {
                    Timber.e("Participants: Activity Groups Select All")
                }
            }
        }
    }

    override fun onGroupClicked(group: SelectGroup) {

        when (group.type) {
            GroupType.UNIT -> {
                Timber.e("Participants: Unit")
                loadChildren()
                // A group counts as selected only when every child in it is selected, so tapping a
                // group with 2 of 5 children selected selects all 5.
                val isSelected = group.selectedChildrenCount == group.childrenCount
                participantsManager.children.value?.forEach {
                    if (it.unitId == group.id) {
                        it.selectedInUnit = !isSelected
                    }
                }
                participantsManager.children.value = participantsManager.children.value
            }
            GroupType.ACTIVITY_GROUP -> {
                Timber.e("Participants: Activity Group")
                loadChildren()
                val isSelected = group.selectedChildrenCount == group.childrenCount

                participantsManager.children.value?.forEach {
                    // Only this group's id is added or removed; the child's other activity-group
                    // selections are kept.
                    if (it.activityGroupIds.contains(group.id)) {
                        it.selectedInActivityGroups = it.selectedInActivityGroups.toMutableSet().apply {
                            if (isSelected) {
                                remove(group.id)
                            } else {
                                add(group.id)
                            }
                        }.toList()
                    }
                }
                participantsManager.children.value = participantsManager.children.value
            }

        }
    }
}
