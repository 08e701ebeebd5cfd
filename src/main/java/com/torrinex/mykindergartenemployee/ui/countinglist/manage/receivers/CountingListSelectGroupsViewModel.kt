/*
 * Lets the user pick the children who receive a counting list, either by unit or by activity
 * group. On creation it loads the available children through the use case and stores the result in
 * `selection`, which is forwarded to the delegated receivers manager. The manager's `children`,
 * `units` and `activityGroups` streams feed the filtered lists, the select-all flags and `items`,
 * the row list the screen shows. Search text is debounced into `searchQuery`, which narrows both
 * group lists by name. Click handlers change selection flags on the existing child objects and
 * then reassign `children.value` so observers recompute. Before the first such change, a backup of
 * the children is taken.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.CountingListAvailableList
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListAvailableChildrenUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Through `by receiversManager`, every `CountingListReceiversManager` member used here without a
 * receiver, such as `children`, `units`, `activityGroups` and `selection`, is forwarded to the
 * injected manager.
 */
class CountingListSelectGroupsViewModel(
    val receiversManager: CountingListReceiversManager,
    getChildren: GetCountingListAvailableChildrenUseCase,
    authDelegate: AuthDelegate,
    navigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate
) : BaseViewModel(authDelegate, navigationDelegate, errorDelegate), CountingListReceiversManager by receiversManager, SelectReceiverGroupListener {

    val searchQuery = MutableLiveData<String>()
    /**
     * Keeps only groups with at least one child whose name contains the query, ignoring case. A
     * null query counts as an empty string, which matches every name, and a null source list gives
     * an empty list; for example "sun" keeps "Sunflowers" but drops an empty "Sunshine".
     */
    val filteredUnits = CombinedLiveData(units, searchQuery) { units, query ->
        units?.filter { it.childrenCount > 0 && it.name.contains(query ?: "", true) } ?: emptyList()
    }
    val filteredActivityGroups = CombinedLiveData(activityGroups, searchQuery) { activityGroups, query ->
        activityGroups?.filter { it.childrenCount > 0 && it.name.contains(query ?: "", true) } ?: emptyList()
    }

    /**
     * Unit selection takes priority: if any child is selected in a unit, the result is UNIT even
     * when activity-group selections also exist. It is null when nothing is selected, which
     * `items` reads as both sections being enabled.
     */
    val activeGroupType: LiveData<GroupType?> = children.map {
        when {
            it!!.any { it.selectedInUnit } -> GroupType.UNIT
            it.any { it.selectedInActivityGroups.isNotEmpty() } -> GroupType.ACTIVITY_GROUP
            else -> null
        }
    }

    val itemBinding = ScreenBindingHandler(6, this)

    /**
     * `all` on an empty list is true, so with no units this reports everything selected and the
     * first select-all toggle deselects.
     */
    val allUnitsSelected = units.map { _units -> _units.all { it.selected } }
    val allActivityGroupsSelected = activityGroups.map { _activityGroups -> _activityGroups.all { it.selected } }

    val filterTrigger = MutableLiveData<Event<Unit>>()

    /**
     * Set only by `onGroupToggled`, carrying the group id and its type.
     */
    val editGroupEvent = MutableLiveData<Event<Pair<String, GroupType>>>()

    private var searchJob: Job? = null

    /**
     * `searchQuery` starts at an empty string so the filters show every group before any typing,
     * and the loading flag stays on until the use case answers.
     */
    init {
        searchQuery.value = ""

        loadingState.value = true

        getChildren(UseCase.None()) {
            it.either(::handleFailure, ::handleCountingListAvailableList)
        }
    }

    /**
     * Success path of the load: turns loading off and hands the whole list to the manager through
     * `selection`.
     */
    private fun handleCountingListAvailableList(list: CountingListAvailableList) {
        loadingState.value = false
        selection.value = list
    }

    /** Debounce when on search text change */
    fun onQueryTextChange(newText: String?) {
        // Each keystroke cancels the pending job, so only text left unchanged for 300 ms reaches
        // `searchQuery`. For example, typing "a" then "ab" quickly applies only "ab", 300 ms after
        // the last key.
        searchJob?.cancel()
        searchJob = launch(Dispatchers.Main) {
            delay(300)
            Timber.e("Receivers: Search")
            searchQuery.value = newText ?: ""
        }
    }

    /** Lazy load backup of children. */
    var cachedChildren: List<CountingListSelectChild>? = null
    /**
     * Stores `copy()` of each child only while no backup exists, so the first snapshot is kept
     * across later clicks. If `children` has no value, it stores an empty list, and that also
     * blocks any later snapshot.
     */
    private fun ensureChildrenCached() {
        if (cachedChildren == null) {
            cachedChildren = children.value?.map { it.copy() } ?: emptyList()
        }
    }

    override fun onGroupClicked(group: SelectGroup) {
        when (group.type) {
            GroupType.UNIT -> {
                Timber.e("Members: Unit")
                ensureChildrenCached()
                // A group toggles as a whole. If all of its children are selected, it clears them;
                // otherwise it selects all of them, so 3 of 5 selected becomes 5 of 5.
                val wasAllSelected = group.selectedChildrenCount == group.childrenCount
                // `onEach` changes the same child objects and returns that list, and assigning it
                // back to `children.value` is what notifies observers.
                children.value = children.value?.onEach { child ->
                    if (child.unitId == group.id) {
                        child.selectedInUnit = !wasAllSelected
                    }
                }
            }
            GroupType.ACTIVITY_GROUP -> {
                Timber.e("Members: Activity Group")
                ensureChildrenCached()

                val wasAllSelected = group.selectedChildrenCount == group.childrenCount
                children.value = children.value?.onEach { child ->
                    if (group.id in child.activityGroupIds) {
                        // Working through a set stops a group id from being added twice; only the
                        // clicked group's id is added or removed, and the child's other
                        // activity-group selections stay as they are.
                        child.selectedInActivityGroups = child.selectedInActivityGroups
                            .toMutableSet()
                            .apply {
                                if (wasAllSelected) remove(group.id) else add(group.id)
                            }
                            .toList()
                    }
                }
            }
        }
    }

    /**
     * Returns the manager's unfiltered group list for the requested type.
     */
    override fun getSelectAllState(groupType: GroupType): LiveData<out List<SelectGroup>> {
        return when (groupType) {
            GroupType.UNIT -> units
            GroupType.ACTIVITY_GROUP -> activityGroups
        }
    }

    /**
     * Each branch gives the all-selected flag that matches the section's title row.
     */
    override fun getGroupSelection(groupType: GroupType): LiveData<Boolean> {
        return when (groupType) {
            GroupType.UNIT -> allUnitsSelected
            GroupType.ACTIVITY_GROUP -> allActivityGroupsSelected
        }
    }

    override fun onSelectAllToggled(item: TitleSelectAllSection) {
        when (item.type) {
            GroupType.UNIT -> {
                ensureChildrenCached()
                // Uses the full unit list, not the search-filtered one, so select-all also changes
                // units that are hidden by the current query.
                val wasAllSelected = allUnitsSelected.value == true
                val unitIds = units.value?.map { it.id } ?: emptyList()
                children.value = children.value?.onEach { child ->
                    if (unitIds.contains(child.unitId)) {
                        child.selectedInUnit = !wasAllSelected
                    }
                }
                if (wasAllSelected) {
                    Timber.e("Members: Deselect All")
                } else {
                    Timber.e("Members: Select All")
                }
            }

            GroupType.ACTIVITY_GROUP -> {
                ensureChildrenCached()
                val wasAllSelected = allActivityGroupsSelected.value == true
                val activityGroupIds = activityGroups.value?.map { it.id } ?: emptyList()
                children.value = children.value?.onEach { child ->
                    val remaining = activityGroupIds.toSet() - child.activityGroupIds.toSet()
                    val selected = activityGroupIds.toSet() intersect child.activityGroupIds.toSet()
                    // Only children that belong to at least one of the listed activity groups
                    if (remaining.count() != activityGroupIds.count()) {
                        // These assignments replace the child's selected ids instead of merging
                        // with them. Select sets exactly the listed groups the child belongs to,
                        // and deselect empties the list.
                        if (wasAllSelected) child.selectedInActivityGroups = emptyList()
                        else child.selectedInActivityGroups = selected.toList()
                    }
                }
                if (wasAllSelected) {
                    Timber.e("Members: Deselect All")
                } else {
                    Timber.e("Members: Select All")
                }
            }
        }
    }

    override fun onGroupToggled(group: SelectGroup) {
        Timber.e("Members: Edit")
        // Editing happens elsewhere: this only publishes the id and type as a one-shot `Event` for
        // the screen to act on.
        editGroupEvent.value = Event(group.id to group.type)
    }

    /**
     * Builds each section as a title row followed by either group rows or a message row. A
     * section's rows are enabled only when no type is active or the active type matches, so unit
     * and activity-group selection cannot be mixed.
     */
    val items = TripleCombinedLiveData(activeGroupType, filteredUnits, filteredActivityGroups) { selectedType, units, activityGroups ->
        mutableListOf<Any>().apply {
            add(TitleSelectAllSection(R.string.unit, GroupType.UNIT).apply {
                enabled = selectedType == null || selectedType == GroupType.UNIT
            })
            if (units.isNullOrEmpty()) {
                // Inside the lambda, `units` is the filtered parameter, so the qualified name
                // reaches the manager's full list. An empty full list shows "no current units",
                // while an empty filtered list shows "no matching units".
                if (this@CountingListSelectGroupsViewModel.units.value.isNullOrEmpty()) {
                    add(StringResItem(R.string.counting_activity_no_current_units))
                } else {
                    add(StringResItem(R.string.counting_activity_no_matching_units))
                }
            } else {
                units.forEachIndexed { index, group ->
                    add(
                        SelectGroup(
                            group.id,
                            group.name,
                            group.childrenCount,
                            group.selectedChildrenCount,
                            GroupType.UNIT,
                            backgroundType =
                            if (index == 0) {
                                // Row shapes depend on position: one row gives SINGLE, and three
                                // rows give TOP, MIDDLE, BOTTOM.
                                if (units.size == 1) {
                                    ItemBackgroundType.SINGLE
                                } else {
                                    ItemBackgroundType.TOP
                                }
                            } else if (index == units.size - 1) {
                                ItemBackgroundType.BOTTOM
                            } else {
                                ItemBackgroundType.MIDDLE
                            }
                        ).apply {
                            enabled = selectedType == null || selectedType == GroupType.UNIT
                        }
                    )
                }
            }

            add(TitleSelectAllSection(R.string.activity_groups, GroupType.ACTIVITY_GROUP).apply {
                enabled = selectedType == null || selectedType == GroupType.ACTIVITY_GROUP
            })
            if (activityGroups.isNullOrEmpty()) {
                // Same check as for units: the full activity-group list tells an empty source
                // apart from a search with no match.
                if (this@CountingListSelectGroupsViewModel.activityGroups.value.isNullOrEmpty()) {
                    add(StringResItem(R.string.counting_activity_no_current_activity_groups))
                } else {
                    add(StringResItem(R.string.counting_activity_no_matching_activity_groups))
                }
            } else {
                activityGroups.forEachIndexed { index, group ->
                    add(
                        SelectGroup(
                            group.id,
                            group.name,
                            group.childrenCount,
                            group.selectedChildrenCount,
                            GroupType.ACTIVITY_GROUP,
                            backgroundType =
                            if (index == 0) {
                                // Same positional shape rule as the unit rows, applied to the
                                // filtered activity groups.
                                if (activityGroups.size == 1) {
                                    ItemBackgroundType.SINGLE
                                } else {
                                    ItemBackgroundType.TOP
                                }
                            } else if (index == activityGroups.size - 1) {
                                ItemBackgroundType.BOTTOM
                            } else {
                                ItemBackgroundType.MIDDLE
                            }
                        ).apply {
                            enabled = selectedType == null || selectedType == GroupType.ACTIVITY_GROUP
                        }
                    )
                }
            }
        }
    }
}
