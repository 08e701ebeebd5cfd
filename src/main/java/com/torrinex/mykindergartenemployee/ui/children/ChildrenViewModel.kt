/*
 * Runs the children attendance screen. It loads units and children through two use cases, keeps
 * only those in the user's saved unit filter and the selected unit, and flattens them into one
 * adapter list of card headers, child cells, row side items, padding cells and footers. Four
 * AttendanceCard objects hold each section's closed, peak or expanded state. Header and footer
 * clicks change these objects in place, then reassign the LiveData so the list is rebuilt.
 * Check-in, awaiting and check-out call their use cases, and on success log an analytics event and
 * reload. columnCount must be above zero before any non-empty card is built.
 */
package com.torrinex.mykindergartenemployee.ui.children

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.impl.model.a_2
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.extensions.toPixels
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.type.AttendanceState
import com.torrinex.mykindergartenemployee.model.type.CardState
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.repository.UnitRepository
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.shared.utils.UiConstants
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.children.helper.AttendanceDiffItemCallback
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCard
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardFooter
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardReducedStayHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceChildSide
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceUnitItem
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckInChildUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckOutChildUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.MoveChildToAwaitingUseCase
import com.torrinex.mykindergartenemployee.usecase.child.GetAttendanceChildrenUseCase
import com.torrinex.mykindergartenemployee.usecase.unit.GetAttendanceUnitsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber
import java.util.Random
import kotlin.math.ceil

/**
 * Implements the three listener interfaces itself, which is why both item bindings pass this
 * instance as the listener extra.
 */
class ChildrenViewModel(
    val resourceProvider: ResourceProvider,
    repository: UnitRepository,
    private val getChildrenUseCase: GetAttendanceChildrenUseCase,
    private val getUnitsUseCase: GetAttendanceUnitsUseCase,
    private val checkInUseCase: CheckInChildUseCase,
    private val checkOutUseCase: CheckOutChildUseCase,
    private val moveToAwaitingUseCase: MoveChildToAwaitingUseCase,
    val connectionManager: InternetConnectionManager,
    private val analytics: AnalyticsHelper,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    AttendanceStateListener,
    AttendanceUnitSelectListener,
    AttendanceClickListener {

    /**
     * Start of the current first load. updateLoadingState measures elapsed time from here to keep
     * the first spinner visible for at least MIN_CHILDREN_LOADING_DURATION.
     */
    private var loadStartTime = System.currentTimeMillis()

    /**
     * Holds the force flag of the most recent loadData call.
     */
    var forceRefresh = true

    /**
     * Number of child cells per grid row. Cards are padded to a multiple of it, peak cards show
     * one row of it, and the footer appears only when more children than this are visible.
     */
    var columnCount: Int = 0
    var spacing: Int = 0
    var maxColumns: Int = 0

    val childClickEvent = MutableLiveData<Event<String>>() // ChildID
    val stateChangeEvent = MutableLiveData<Event<AttendanceChild>>()
    val absenceEvent = MutableLiveData<Event<String>>() // ChildID

    /**
     * Null or a blank id means the "All children" entry is selected, so no unit restriction
     * applies.
     */
    val selectedUnit: MutableLiveData<AttendanceUnitItem?> = MutableLiveData(null)

    /**
     * Each flag is set true just before its fetch and cleared through updateLoadingState when the
     * use case answers.
     */
    val unitsLoading = MutableLiveData<Boolean>()
    val childrenLoading = MutableLiveData<Boolean>()
    // Loading unless both sources have reported false
    val loading = CombinedLiveData(unitsLoading, childrenLoading) { l, r -> l != false || r != false }
    /**
     * True for reloads that are not first fetches and after header or footer clicks.
     */
    val isRefreshing = MutableLiveData(false)
    /**
     * Set by loadData. While true, updateLoadingState may delay clearing the loading flags.
     */
    val isFirstLoad = MutableLiveData(true)

    /**
     * List order sets section order in items and skeletonItems. Attended and awaiting start as
     * one-row peaks, picked up and absent start closed.
     */
    val cards = MutableLiveData(
        listOf(
            AttendanceCard(AttendanceState.ATTENDED, CardState.PEAK, CardState.PEAK),
            AttendanceCard(AttendanceState.AWAITING, CardState.PEAK, CardState.PEAK),
            AttendanceCard(AttendanceState.PICKED_UP, CardState.CLOSED, CardState.CLOSED),
            AttendanceCard(AttendanceState.ABSENT, CardState.CLOSED, CardState.CLOSED)
        )
    )

    /**
     * The stored units and children, limited to the units of the saved unit filter; with no saved
     * filter every unit counts. Rebuilt when the filter changes as well.
     */
    private val filteredUnits = CombinedLiveData(repository.getUnits(), userInfoLiveData) { units, info ->
        units?.filter { unit -> info?.filterUnits.nullIfEmpty()?.any { it.id == unit.id } ?: true }
    }
    /**
     * Uses the same rule as filteredUnits, matching a child's groupId against the filter's unit
     * ids.
     */
    private val filteredChildren = CombinedLiveData(childInfo, userInfoLiveData) { children, info ->
        children?.filter { child -> info?.filterUnits.nullIfEmpty()?.any { it.id == child.groupId } ?: true }
    }

    /**
     * Rebuilds the unit chips whenever the filtered units or the selection change. Each unit keeps
     * the backgroundResId it got in the previous value, so a random background is chosen only once
     * per id. An "All children" chip with a blank id is put first, and its counts are the sums
     * over all mapped units. Example: X(3 children, 1 attended) and Y(0) give [All(3,1), X],
     * because the final filter drops units with no children but always keeps the blank-id entry.
     */
    val unitItems: LiveData<List<AttendanceUnitItem>> = CombinedLiveData(filteredUnits, selectedUnit) { l, r ->
        l.orEmpty()
            .map { unit ->
                AttendanceUnitItem(
                    unit.id,
                    unit.name,
                    unit.childrenCount,
                    unit.attendedChildrenCount,
                    r?.id == unit.id,
                    unitItems.value?.firstOrNull { it.id == unit.id }?.backgroundResId ?: resourceProvider.getTypedArray().run {
                        // Picks a random index in [0, length) of the typed array, falling back to
                        // resource 0 when that slot holds no resource.
                        getResourceId(
                            Random().nextInt(length()),
                            0
                        )
                    }
                )
            }
            .toMutableList()
            .apply {
                // Add "All children" item
                this.add(
                    0,
                    AttendanceUnitItem(
                        "",
                        resourceProvider.getString(R.string.all_children),
                        this.sumBy { i -> i.childrenCount },
                        this.sumBy { i -> i.attendedChildrenCount },
                        r == null || r.id.isBlank(),
                        (unitItems.value?.firstOrNull { it.id == "" }?.backgroundResId)
                            ?: resourceProvider.getTypedArray().run {
                                // Same random pick for the "All children" chip, remembered under
                                // the empty id.
                                getResourceId(
                                    Random().nextInt(length()),
                                    0
                                )
                            }
                    )
                )
            }
            .filter { it.id.isEmpty() || it.childrenCount > 0 }
    }

    /**
     * The listener extra routes clicks in each item layout back to the overrides in this class.
     */
    val itemBinding = ItemBinding.of<Any>(BR.item, R.layout.item_child).bindExtra(BR.listener, this)
    val unitItemBinding = ItemBinding.of<Any>(BR.item, R.layout.item_unit).bindExtra(BR.listener, this)

    /**
     * Always ends with changeObj set to false; only the timing varies. A delay happens only on a
     * first load that succeeded after the other source had already finished, because only that
     * call ends the combined loading. Example: if this finishes 200 ms after loadStartTime, the
     * flag is cleared 300 ms later. Failures and later loads clear it at once.
     */
    private fun updateLoadingState(success: Boolean, changeObj: MutableLiveData<Boolean>, otherObj: MutableLiveData<Boolean>) {
        if ((isFirstLoad.value == true) && success && otherObj.value == false) {
            // change obj is first => lets make sure first load is not too short
            val now = System.currentTimeMillis()
            val elapsed = now - loadStartTime
            // A zero or negative elapsed time skips the delay and clears the flag immediately.
            if (elapsed > 0 && elapsed < MIN_CHILDREN_LOADING_DURATION) {
                runDelayedMillis(MIN_CHILDREN_LOADING_DURATION - elapsed) {
                    changeObj.value = false
                }
            } else {
                changeObj.value = false
            }
        } else {
            changeObj.value = false
        }
    }

    /**
     * Needs only the child id. On success the analytics event records the child's old status and
     * ATTENDED, then the list is reloaded.
     */
    fun checkIn(child: AttendanceChild) {
        checkInUseCase.execute(CheckInChildUseCase.Params(child.id)) {
            it.fold(::handleFailure) {
                trackStateChange(child.status, AttendanceState.ATTENDED)
            }
        }
    }

    /**
     * Reloads as a non-first, non-forced fetch. The reload is dropped if a load is still running,
     * because of the guard in loadData.
     */
    private fun trackStateChange(from: AttendanceState, to: AttendanceState) {
        analytics.logEvent("child_state_changed", Bundle().apply {
            putString("from", from.name)
            putString("to", to.name)
        })
        loadData(false, false)
    }

    /**
     * Needs an existing attendanceId. With null, nothing is sent and no error is reported.
     */
    fun moveToAwaiting(child: AttendanceChild) {
        child.attendanceId?.let { attendanceId ->
            moveToAwaitingUseCase.execute(MoveChildToAwaitingUseCase.Params(child.id, attendanceId)) {
                it.fold(::handleFailure) {
                    trackStateChange(child.status, AttendanceState.AWAITING)
                }
            }
        }
    }

    /**
     * Like moveToAwaiting, this only proceeds when the child has an attendanceId.
     */
    fun checkOut(child: AttendanceChild) {
        child.attendanceId?.let { attendanceId ->
            checkOutUseCase.execute(CheckOutChildUseCase.Params(child.id, attendanceId)) {
                it.fold(::handleFailure) {
                    trackStateChange(child.status, AttendanceState.PICKED_UP)
                }
            }
        }
    }

    /**
     * Absent children raise no state-change event.
     */
    override fun onChildClicked(child: AttendanceChild) {
        if (child.status != AttendanceState.ABSENT) {
            Timber.e("Children: Change state")
            stateChangeEvent.value = Event(child)
        }
    }

    fun createAbsence(child: AttendanceChild) {
        Timber.e("Children: Create absence")
        absenceEvent.value = Event(child.id)
    }

    /**
     * Copies each card's current state into prevCardState so headers see no open or close
     * transition, then reassigns the list to notify observers of the in-place change.
     */
    fun resetCardStates() {
        cards.apply {
            value?.forEach {
                it.prevCardState = it.cardState
            }
            value = value
        }
    }

    /**
     * Turns one card's children into grid rows. A non-absent peak card keeps only its first row.
     * The list is then padded with dummy children to a full row, and a side item is inserted at
     * both ends of each row. Example: columnCount 3 and 4 children pad to 6 and make 2 rows,
     * giving S c0 c1 c2 S S c3 d4 d5 S, which is rows × (columnCount + 2) items.
     */
    private fun buildCardItems(card: AttendanceCard, sortedChildren: List<AttendanceChild>, reducedChildrenCount: Int): ArrayList<Any> {
        val finalList: ArrayList<Any> = ArrayList()

        // Apply list
        finalList.addAll(sortedChildren)

        // Apply peak
        if (card.cardState == CardState.PEAK && card.state != AttendanceState.ABSENT) {
            // take copies the first columnCount elements into a new list, so clearing finalList
            // keeps them.
            finalList.take(columnCount).apply {
                finalList.clear()
                finalList.addAll(this)
            }
        }

        if (finalList.isNotEmpty()) {
            // Dummy ids continue from the real child count and include the state value, so they
            // are unique within a card and differ between cards.
            var index = finalList.size
            // Add placeholders to fill grid
            while ((finalList.size % columnCount) != 0) {
                finalList.add(
                    AttendanceChild(
                        id = "dummy${card.state.value}_$index",
                        firstName = "",
                        lastName = "",
                        profilePictureUrl = "",
                        groupId = "",
                        attendanceId = null,
                        status = AttendanceState.UNDEFINED,
                        hasAllergy = false,
                        hasFoodReservation = false,
                        hasMedication = false,
                        hasHealthCondition = false,
                        hasBirthdayToday = false,
                        shouldAttend = false
                    )
                )
                index++
            }

            // get horizontal offset
            val needOffset = card.state == AttendanceState.ABSENT && reducedChildrenCount > 0

            // Build grid: each row gets a side item on the left and on the right
            var cindex = 0
            // The division is exact, because padding made the size a multiple of columnCount.
            val rowCount = finalList.size / columnCount
            for (row in 0 until rowCount) {
                // cindex equals row, so this is row × (columnCount + 2), which skips the two side
                // items of every earlier row.
                val columnIndex = cindex * 2 + columnCount * row
                finalList.add(
                    columnIndex,
                    AttendanceChildSide(
                        attendanceState = card.state,
                        index = columnIndex,
                        totalChildrenCount = sortedChildren.size,
                        isAdditionalSectionAdded = needOffset
                    )
                )

                // Equals row × (columnCount + 2) + columnCount + 1, the slot just after the row's
                // last cell, after this row's left side item has been inserted.
                val rightColumnIndex = cindex + columnCount + 1 + row * (columnCount + 1)
                finalList.add(
                    rightColumnIndex,
                    AttendanceChildSide(
                        attendanceState = card.state,
                        index = rightColumnIndex,
                        totalChildrenCount = sortedChildren.size,
                        isAdditionalSectionAdded = needOffset
                    )
                )

                cindex++
            }
        }

        return finalList
    }

    /**
     * Recomputed when cards, filtered children or the selected unit change. Each card, in order,
     * adds a header, and unless it is closed adds its cells. The absent card also adds a
     * reduced-stay section, and other cards may add a footer.
     */
    val items = TripleCombinedLiveData(cards, filteredChildren, selectedUnit) { cardList, childList, unit ->
        val finalList = arrayListOf<Any>()
        val children = childList.orEmpty()
        cardList.orEmpty().forEach { card ->
            val selectedUnitId = selectedUnit.value?.id
            val filterByGroup = !selectedUnitId.isNullOrBlank()
            val stateChildrenCount = if (filterByGroup) {
                children.count { it.groupId == selectedUnitId }
            } else {
                children.size
            }
            val unitId = unit?.id
            // Sort children by name
            val sortedChildren = children.filter { it.status == card.state && (unitId.isNullOrBlank() || it.groupId == unitId) }
                .sortedWith(compareBy(AttendanceChild::firstName, AttendanceChild::lastName))

            // Reduced-stay children are gathered for every card but are only shown under the
            // absent card.
            val reducedChildren = children.filter { it.status == AttendanceState.REDUCED_STAY && (unitId.isNullOrBlank() || it.groupId == unitId) }
                .sortedWith(compareBy(AttendanceChild::firstName, AttendanceChild::lastName))

            // The absent card also counts reduced-stay children: 2 absent plus 3 reduced gives 5.
            var visibleChildren = sortedChildren.size
            if (card.state == AttendanceState.ABSENT) {
                visibleChildren += reducedChildren.size
            }
            // Header
            finalList.add(
                AttendanceCardHeader(
                    card.state,
                    stateChildrenCount,
                    visibleChildren,
                    wasCardOpened = card.prevCardState != CardState.CLOSED && visibleChildren > 0,
                    isCardOpened = card.cardState != CardState.CLOSED && visibleChildren > 0
                )
            )

            // A closed card adds only its header.
            if (card.cardState != CardState.CLOSED) {
                // Children
                val items = buildCardItems(card, sortedChildren, reducedChildrenCount = reducedChildren.size)
                finalList.addAll(items)

                // In case of absence we show reduced stay children across the board
                if (card.state == AttendanceState.ABSENT && reducedChildren.isNotEmpty()) {
                    finalList.add(AttendanceCardReducedStayHeader())

                    // Built as expanded, so the peak trimming in buildCardItems never cuts the
                    // reduced-stay list.
                    val reducedCard = AttendanceCard(
                        state = AttendanceState.REDUCED_STAY,
                        cardState = CardState.EXPANDED,
                        prevCardState = CardState.EXPANDED
                    )

                    val reducedItems = buildCardItems(reducedCard, reducedChildren, reducedChildrenCount = reducedChildren.size)
                    finalList.addAll(reducedItems)
                }

                // Footer
                if (visibleChildren > columnCount && card.state != AttendanceState.ABSENT) {
                    // Shown only when more than one row is visible. Example: columnCount 4 and 5
                    // visible children give a footer. The expanded flag tells the footer which
                    // toggle to offer.
                    finalList.add(
                        AttendanceCardFooter(
                            card.state,
                            visibleChildren,
                            columnCount,
                            card.cardState == CardState.EXPANDED
                        )
                    )
                }
            }
        }
        return@TripleCombinedLiveData finalList
    }
    val absenceBinding = ScreenBindingHandler(4, this)

    /**
     * Resets card transitions before switching units so section changes don't animate. It then
     * reloads as a first fetch, which brings back the minimum loading duration.
     */
    override fun onUnitSelected(unitItem: AttendanceUnitItem) {
        Timber.e("Children: Unit ${unitItem.name}")
        analytics.logEvent("children_unit_changed", Bundle().apply {
            putBoolean("all", unitItem.id.isBlank())
        })
        resetCardStates()
        selectedUnit.value = unitItem
        loadData(true, false)
    }

    /**
     * Emits the child id on childClickEvent.
     */
    override fun onChildAttendanceChanged(child: AttendanceChild) {
        Timber.e("Children: Child")
        childClickEvent.value = Event(child.id)
    }

    /**
     * Toggles only when the header's inStateChildrenCount is above zero; isRefreshing is set
     * either way. The absent card switches between closed and expanded, and other cards between
     * closed and peak, so an expanded card closes. prevCardState keeps the old state so the header
     * can show the transition.
     */
    override fun onHeaderClicked(attendanceCardHeader: AttendanceCardHeader) {
        isRefreshing.value = true
        if (attendanceCardHeader.inStateChildrenCount > 0) {
            Timber.e("Children: Card ${attendanceCardHeader.attendanceState} open: ${!attendanceCardHeader.isCardOpened}")
            cards.apply {
                value?.forEach {
                    if (it.state == attendanceCardHeader.attendanceState) {
                        it.prevCardState = it.cardState
                        if (it.state == AttendanceState.ABSENT) {
                            it.cardState = if (it.cardState == CardState.CLOSED) CardState.EXPANDED else CardState.CLOSED
                        } else {
                            it.cardState = if (it.cardState == CardState.CLOSED) CardState.PEAK else CardState.CLOSED
                        }
                        if (it.cardState == CardState.CLOSED) {
                            analytics.logEvent("child_card_state_changed", Bundle().apply {
                                putString("state", "collapse")
                            })
                        } else {
                            analytics.logEvent("child_card_state_changed", Bundle().apply {
                                putString("state", "expand")
                            })
                        }
                    }
                }
                // Reassigning the same list is what notifies observers, since the cards were
                // changed in place.
                value = value
            }
        }
    }

    /**
     * An expanded card goes back to peak, and any other state becomes expanded. Unlike header
     * clicks, prevCardState is left unchanged.
     */
    override fun onFooterClicked(attendanceCardFooter: AttendanceCardFooter) {
        val expanded = !attendanceCardFooter.isCardExpanded
        Timber.e("Children: Card ${attendanceCardFooter.attendanceState} show all: ${expanded}")
        isRefreshing.value = true
        cards.apply {
            value?.forEach {
                if (it.state == attendanceCardFooter.attendanceState) {
                    val cardState = if (it.cardState == CardState.EXPANDED) {
                        analytics.logEvent("child_card_state_changed", Bundle().apply {
                            putString("state", "less")
                        })
                        CardState.PEAK
                    } else {
                        analytics.logEvent("child_card_state_changed", Bundle().apply {
                            putString("state", "more")
                        })
                        CardState.EXPANDED
                    }
                    it.cardState = cardState
                }
            }
            value = value
        }
    }

    override val loadingState: MutableLiveData<Boolean>
        get() = loading

    /**
     * Returns early while the combined loading value is true, so overlapping calls are dropped
     * rather than queued. Both fetches start together, and each completion clears its own flag,
     * with the other flag passed in to decide about the delay.
     */
    fun loadData(isFirstFetch: Boolean, force: Boolean) {
        if (loading.value == true) {
            return
        }
        isRefreshing.value = !isFirstFetch
        isFirstLoad.value = isFirstFetch

        forceRefresh = force
        if (isFirstFetch) {
            loadStartTime = System.currentTimeMillis()
        }

        unitsLoading.value = true
        getUnitsUseCase.execute(UseCase.None()) {
            // A failure is reported, but the flag is still cleared, so loading always finishes.
            if (it is Either.Left) handleFailure(it.a)
            updateLoadingState(it is Either.Right, unitsLoading, childrenLoading)
        }

        childrenLoading.value = true
        getChildrenUseCase.execute(UseCase.None()) {
            if (it is Either.Left) handleFailure(it.a)
            updateLoadingState(it is Either.Right, childrenLoading, unitsLoading)
        }
    }

    /**
     * Wraps the failure in an Event and posts it on the error delegate's failure LiveData.
     */
    override fun handleFailure(failure: Failure) {
        errorDelegate.failureEvent().value = Event(failure)
    }

    val skeletonItems = cards.map { cardList ->
        val fixture = mutableListOf<Any>()
        cardList!!.forEach {
            when (it.state) {
                AttendanceState.ATTENDED,
                AttendanceState.AWAITING -> {
                    fixture.add(
                        AttendanceCardHeader.EMPTY.copy(
                            attendanceState = it.state,
                            inStateChildrenCount = 1,
                            isCardOpened = true
                        )
                    )
                    fixture.add(
                        AttendanceChildSide.EMPTY.copy(
                            attendanceState = it.state,
                            totalChildrenCount = 0
                        )
                    )
                    fixture.addAll((0 until columnCount).toList())
                    fixture.add(
                        AttendanceChildSide.EMPTY.copy(
                            attendanceState = it.state,
                            index = 0,
                            totalChildrenCount = 1
                        )
                    )
                }
                else -> {
                    fixture.add(
                        AttendanceCardHeader.EMPTY.copy(
                            attendanceState = it.state
                        )
                    )
                }
            }
        }

        fixture
    }

    val adapterCallbacks = a_2(20)

    val diffCallback = AttendanceDiffItemCallback()

    val skeletonPlaceholders: List<Int>
    /**
     * Computes skeleton chip count from the full display width minus 10 converted to pixels,
     * divided by the item width, rounded up and capped at 7. Example: 1050 / 200 = 5.25 gives 6
     * placeholders.
     */
    init {
        val columns: Double = (Resources.getSystem().displayMetrics.widthPixels - 10.toPixels()) /
            UiConstants.CHILDREN_SKELETON_UNIT_ITEM_WIDTH.value.toDouble()

        val c = Math.min(ceil(columns).toInt(), 7)
        skeletonPlaceholders = (0 until c).toList()
    }

    /**
     * Placed after every property initializer, since Kotlin runs them in order, so the first
     * forced load sees all LiveData and bindings already built.
     */
    init {
        loadData(true, true)
    }

    companion object {
        /**
         * Minimum first-load spinner time in milliseconds, used by updateLoadingState.
         */
        private const val MIN_CHILDREN_LOADING_DURATION = 500L
    }
}
