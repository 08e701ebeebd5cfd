/*
 * A screen model for choosing announcement receivers by unit and by activity group. On
 * construction it fetches the receiver list through a use case and hands the result to the
 * manager, whose units, activity groups and children it reads through delegated properties. The
 * units and activity groups are filtered by a debounced search query and flattened into one item
 * list of section headers and groups. Clicks change selection flags on the children in place, then
 * reassign the children value so observers recompute. The first such change also snapshots the
 * children.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementReceiversUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.OnItemBind
import timber.log.Timber

/**
 * The manager serves as the interface delegate, and the five receiver properties at the end also
 * forward to it explicitly.
 */
class SelectAnnouncementGroupsViewModel(
    query: String?,
    private val manager: AnnouncementReceiversManager,
    getAnnouncementReceivers: GetAnnouncementReceiversUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    AnnouncementReceiversManager by manager,
    SelectAnnouncementUnitsListener {

    /**
     * Holds the pending debounced search, so each keystroke can cancel the one before it.
     */
    private var job: Job? = null
    private val pendingGroups = MutableLiveData<List<SelectGroup>>()
    /**
     * One-shot event with the group id and type, set only by onGroupToggle.
     */
    val editGroupEvent = MutableLiveData<Event<Pair<String, GroupType>>>()
    val closeScreen = MutableLiveData<Event<Unit>>()
    /**
     * Current search text; init sets it to an empty string so that every group with children
     * passes the name filter at first.
     */
    private val query = MutableLiveData<String>()
    /**
     * Rewritten each time items is recomputed.
     */
    val emptyState = MutableLiveData(false)

    // Copies of the children as they were before the first change
    var childrenCopy: List<AnnouncementSelectChild>? = null

    /**
     * Keeps groups that have at least one child and whose name contains the search text, ignoring
     * case; a null source list gives an empty list. Example: search "sun" keeps "Sunflowers" with
     * 3 children but drops a matching group with 0 children.
     */
    private val filteredUnits: CombinedLiveData<List<SelectGroup>, String, List<SelectGroup>> =
        CombinedLiveData(units, this.query) { groups, searchString ->
            groups?.filter {
                it.childrenCount > 0 && it.name.contains(searchString.orEmpty(), true)
            } ?: emptyList()
        }

    private val filteredActivityGroups: CombinedLiveData<List<SelectGroup>, String, List<SelectGroup>> =
        CombinedLiveData(activityGroups, this.query) { groups, searchString ->
            groups?.filter {
                it.childrenCount > 0 && it.name.contains(searchString.orEmpty(), true)
            } ?: emptyList()
        }

    /**
     * `all` returns true on an empty list, so with no filtered units this reports that all units
     * are selected.
     */
    val allUnitsSelected: LiveData<Boolean> =
        filteredUnits.map { list -> list.all { it.selected } }

    val allActivityGroupsSelected: LiveData<Boolean> =
        filteredActivityGroups.map { list -> list.all { it.selected } }

    /**
     * True when any child is selected through its unit or through at least one activity group.
     */
    val atLeastOneChildSelected: LiveData<Boolean> =
        children.map { children -> children.any { it.isSelectedInUnit } || children.any { it.selectedInActivityGroups.isNotEmpty() } }

    /**
     * Recomputed when either filtered list changes. A section header is added only for a non-empty
     * section, and each group is copied into a new SelectGroup that carries its background
     * position.
     */
    val items = CombinedLiveData(
        filteredUnits, filteredActivityGroups
    ) { units, activityGroups ->
        val items = mutableListOf<Any?>()

        if (!units.isNullOrEmpty()) {
            items.add(TitleSelectAllSection(R.string.select_announcement_units, GroupType.UNIT))
        }

        units?.forEachIndexed { index, it ->
            val item = SelectGroup(
                it.id, it.name, it.childrenCount, it.selectedChildrenCount, GroupType.UNIT,
                backgroundType = with(index) {
                    // Index 0 is checked first, so a single group gets TOP, not BOTTOM. Three
                    // groups get TOP, MIDDLE, BOTTOM.
                    when {
                        this == 0 -> ItemBackgroundType.TOP
                        this == units.size - 1 -> ItemBackgroundType.BOTTOM
                        else -> ItemBackgroundType.MIDDLE
                    }
                }
            )
            items.add(item)
        }

        if (!activityGroups.isNullOrEmpty()) {
            items.add(
                TitleSelectAllSection(
                    R.string.select_announcement_activity_groups,
                    GroupType.ACTIVITY_GROUP
                )
            )
        }

        activityGroups?.forEachIndexed { index, it ->
            val item = SelectGroup(
                it.id,
                it.name,
                it.childrenCount,
                it.selectedChildrenCount,
                GroupType.ACTIVITY_GROUP,
                backgroundType = with(index) {
                    when {
                        this == 0 -> ItemBackgroundType.TOP
                        this == activityGroups.size - 1 -> ItemBackgroundType.BOTTOM
                        else -> ItemBackgroundType.MIDDLE
                    }
                }
            )
            items.add(item)
        }

        // True only after loading has ended with nothing to show; while loading is true or unset
        // it stays false. postValue delivers it asynchronously, not during this computation.
        emptyState.postValue(loadingState.value == false && items.isEmpty())
        return@CombinedLiveData items
    }

    val onQueryTextChangeListener: (String?) -> Unit = { onQueryTextChange(it) }

    // Section titles and groups, both with this view model as listener.
    val itemBinding = OnItemBind<Any> { itemBinding, _, item ->
        if (item is TitleSelectAllSection) {
            itemBinding.set(BR.item, R.layout.item_announcement_title_select_all_section)
                .bindExtra(BR.listener, this)
                .bindExtra(BR.viewModel, this)
        } else if (item is SelectGroup) {
            // Items of any other type leave the binding unset.
            itemBinding.set(BR.item, R.layout.item_announcement_select_receiver_group).bindExtra(BR.listener, this)
        }
    }

    /**
     * Inside init, `query` is the constructor parameter, while `this.query` is the LiveData. The
     * use case gets the parameter, or an empty string if it is null.
     */
    init {
        this.query.value = ""
        loadingState.value = true
        getAnnouncementReceivers.execute(
            GetAnnouncementReceiversUseCase.Params(query.orEmpty(), true)
        ) { it.fold(::handleFailure, ::handleReceiversList) }
    }

    /**
     * Clears the loading flag before passing the list to the manager, so the emptyState check in
     * items can become true.
     */
    private fun handleReceiversList(receivers: AnnouncementReceiverList) {
        loadingState.value = false
        manager.receiverList.value = receivers
    }

    /**
     * Debounce: each call cancels the pending job, so the query is applied only after 300 ms
     * without a newer call. Typing "a" then "b" within 300 ms applies only "ab". The `this@` label
     * is needed because the parameter shadows the property.
     */
    fun onQueryTextChange(query: String?) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            delay(300)
            Timber.e("Receivers: Search")
            this@SelectAnnouncementGroupsViewModel.query.value = query.orEmpty()
        }
    }

    private fun cacheChildIds() {
        // Only the first interaction records the copies, and later calls keep that snapshot. If
        // children are not loaded yet, the snapshot is an empty list.
        if (childrenCopy == null) {
            childrenCopy = children.value?.map { it.copy() } ?: emptyList()
        }
    }

    /**
     * Toggles a whole group. If any child is unselected it selects all of them, otherwise it
     * clears all. Example: 2 of 5 selected leads to selecting all; 5 of 5 leads to clearing all.
     */
    override fun onGroupClick(group: SelectGroup) {
        when (group.type) {
            GroupType.UNIT -> {
                Timber.e("Receivers: Unit")
                cacheChildIds()
                val shouldSelectAll = group.selectedChildrenCount != group.childrenCount
                children.value?.forEach {
                    if (it.unitId == group.id) {
                        it.isSelectedInUnit = shouldSelectAll
                    }
                }
                // The children are changed in place, so the list is reassigned to itself to make
                // observers such as atLeastOneChildSelected recompute.
                children.value = children.value
            }
            GroupType.ACTIVITY_GROUP -> {
                Timber.e("Receivers: Activity Group")
                cacheChildIds()
                // Only this group's id is added to or removed from each member child's selection
                // set, so the child's selections in other activity groups stay as they are. The
                // set also keeps the id from being added twice.
                val shouldSelectAll = group.selectedChildrenCount != group.childrenCount
                children.value?.forEach {
                    if (it.activityGroupIds.contains(group.id)) {
                        val selectedInGroups = it.selectedInActivityGroups.toMutableSet()
                        val groupId = group.id
                        if (shouldSelectAll) selectedInGroups.add(groupId) else selectedInGroups.remove(groupId)
                        it.selectedInActivityGroups = selectedInGroups.toList()
                    }
                }
                children.value = children.value
            }
        }
    }

    /**
     * Acts only on the groups left by the current search, so groups hidden by the filter are not
     * changed.
     */
    override fun onSelectAllClick(item: TitleSelectAllSection) {
        when (item.type) {
            GroupType.UNIT -> {
                cacheChildIds()
                // A null value, as happens when nothing observes allUnitsSelected yet, counts as
                // not all selected, so the click selects.
                val shouldSelectAll = allUnitsSelected.value != true
                // Children are matched by unit id against the filtered units only.
                val unitIds = filteredUnits.value?.map { it.id } ?: emptyList()
                children.value?.forEach {
                    if (unitIds.contains(it.unitId)) {
                        it.isSelectedInUnit = shouldSelectAll
                    }
                }
                children.value = children.value
                if (shouldSelectAll) {
                    Timber.e("Receivers: Units Select All")
                } else {
                    Timber.e("Receivers: Units Deselect All")
                }
            }
            GroupType.ACTIVITY_GROUP -> {
                cacheChildIds()
                // Same rule as for units: a null value leads to selecting, and all-selected leads
                // to clearing.
                val shouldSelectAll = allActivityGroupsSelected.value != true
                val activityIds = filteredActivityGroups.value?.map { it.id } ?: emptyList()
                // A child is changed only if it shares at least one id with the filtered activity
                // groups. Selecting adds the matching filtered ids to its selection, and
                // deselecting removes only those ids, so groups hidden by the search keep their
                // selection. Example: filtered {a, b} and child groups {b, c} leave {a} unmatched,
                // size 1 of 2, so only b is added or removed.
                children.value?.forEach { child ->
                    val unmatchedActivityIds =
                        activityIds.toSet().minus(child.activityGroupIds.toSet())
                    val matchedActivityIds =
                        activityIds.toSet().intersect(child.activityGroupIds.toSet())
                    // Only children belonging to at least one filtered activity group are changed
                    if (unmatchedActivityIds.size != activityIds.size) {
                        if (shouldSelectAll) {
                            child.selectedInActivityGroups =
                                (child.selectedInActivityGroups.toSet() + matchedActivityIds).toList()
                        } else {
                            child.selectedInActivityGroups =
                                child.selectedInActivityGroups.filterNot { it in matchedActivityIds }
                        }
                    }
                }
                // Reassigned for the same reason as in onGroupClick, after all children are
                // updated.
                children.value = children.value
                if (shouldSelectAll) {
                    Timber.e("Receivers: Activity Groups Select All")
                } else {
                    Timber.e("Receivers: Activity Groups Deselect All")
                }
            }
        }
    }

    /**
     * Changes no selection; it only emits the group's id and type for editing.
     */
    override fun onGroupToggle(group: SelectGroup) {
        Timber.e("Receivers: Edit")
        editGroupEvent.value = Event(group.id to group.type)
    }

    /**
     * These overrides read the manager's own LiveData objects, so changes made here are seen by
     * every holder of the same manager.
     */
    override val units: LiveData<List<SelectGroup>>
        get() = manager.units

    override val children: MediatorLiveData<List<AnnouncementSelectChild>>
        get() = manager.children

    override val activityGroups: LiveData<List<SelectGroup>>
        get() = manager.activityGroups

    override val selectedIds: MutableLiveData<List<ReceiverChild>>
        get() = manager.selectedIds

    override val receiverList: MutableLiveData<AnnouncementReceiverList>
        get() = manager.receiverList
}
