/*
 * Loads the attendance units, turns them into selectable rows marked limited or selected, and lets
 * the user toggle rows and save the selection. The init block fills attendanceUnits and, from
 * authDelegate.userInfo, both initialUnits and selectedFilterUnits. Any change to either list
 * rebuilds items, and the select-all flags are derived from items. onUnitSelected adds or removes
 * one entry in selectedFilterUnits. saveSelectedUnits sends the choice, copies it into userInfo
 * and fires saveEvent.
 */
package com.torrinex.mykindergartenemployee.ui.unitfilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.model.domain.hasFullAccess
import com.torrinex.mykindergartenemployee.model.type.AccessType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.unitfilter.models.SelectUnit
import com.torrinex.mykindergartenemployee.usecase.unit.GetAttendanceUnitsUseCase
import com.torrinex.mykindergartenemployee.usecase.unit.SaveFilterUnitsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class UnitFilteringViewModel(val limitedAccess: Boolean,
                             getAttendanceUnitsUseCase: GetAttendanceUnitsUseCase,
                             val saveFilterUnitsUseCase: SaveFilterUnitsUseCase,
                             authDelegate: AuthDelegate,
                             errorDelegate: ErrorDelegate,
                             dataNavigationDelegate: DataNavigationDelegate) :
        BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
        UnitFilterSelectListener {

    val saveEvent = MutableLiveData<Event<Unit>>()

    private val attendanceUnits = MutableLiveData<List<AttendanceUnit>?>(emptyList())
    var initialUnits = listOf<FilterUnit>()
    val selectedFilterUnits = MutableLiveData<List<FilterUnit>?>(emptyList())
    /**
     * A null unit list yields no rows. A null filter list marks every row selected; otherwise a
     * row is selected only if a filter unit has the same id.
     */
    val items = CombinedLiveData(attendanceUnits, selectedFilterUnits) { units, filterUnits ->
        units?.map { unit ->
            val isLimited = if (limitedAccess) {
                // With no matching access entry, accessType is null and therefore not FULL, so the
                // unit counts as limited.
                val accessType = authDelegate.userInfo?.unitAccesses?.firstOrNull { it.unitId == unit.id }?.accessType
                accessType != AccessType.FULL
            } else false
            return@map SelectUnit(unit.id,
                    unit.name,
                    isLimited,
                    if (filterUnits != null) {
                        filterUnits?.firstOrNull { it.id == unit.id } != null
                    } else {
                        true
                    })
        } ?: emptyList()
    }
    val itemBinding: ItemBinding<SelectUnit> = ItemBinding.of<SelectUnit>(BR.item, R.layout.item_unit_search).apply {
        bindExtra(BR.listener, this@UnitFilteringViewModel)
    }
    val allUnitsSelected = items.map {
        // True when no row is both unselected and not limited, so limited rows are ignored and an
        // empty list gives true.
        return@map it?.firstOrNull { unit -> !unit.selected && !unit.limited } == null
    }
    val atLeastOneSelected = items.map { return@map it?.firstOrNull { unit -> unit.selected } != null }
    /**
     * Uses List equality, which depends on order. Removing a unit and adding it back appends it at
     * the end, which can make the lists differ.
     */
    val wereChangesMade = selectedFilterUnits.map { it != initialUnits }
    val selectAllEnabled = items.map { unitList ->
        if (unitList!!.isEmpty()) {
            false
        } else {
            if (limitedAccess) {
                authDelegate.userInfo?.let { it.hasFullAccess() } ?: false
            } else true
        }
    }

    init {
        loadingState.setValue(true)
        getAttendanceUnitsUseCase(UseCase.None()) {
            it.either(
                    { failure -> handleFailure(failure) },
                    { units ->
                        attendanceUnits.setValue(units)

                        // Initialization of the previously selected units
                        authDelegate.userInfo?.let { info ->
                            initialUnits = if (info.filterUnits.isNullOrEmpty()) {
                                // Without a saved filter, every loaded unit starts selected, each
                                // with dbKey 0.
                                units.map { FilterUnit(dbKey = 0, id = it.id, userId = info.user!!.id, name = it.name) }
                            } else
                                info.filterUnits.orEmpty()

                            // initialUnits is assigned before this setValue so that
                            // wereChangesMade compares against the new baseline. If userInfo is
                            // null, both lists keep their empty defaults.
                            selectedFilterUnits.setValue(initialUnits)
                        }
                        loadingState.setValue(false)
                    }
            )
        }
    }

    fun saveSelectedUnits() {
        Timber.e("Unit Filtering: Select")
        // When the selected count equals the row count, null is sent instead of a list. For
        // example, 5 rows with 5 selected send null, while 3 selected send those 3 sorted by id.
        val units = if (selectedFilterUnits.value?.size != items.value?.size) {
            selectedFilterUnits.value?.sortedBy { it.id }
        } else null

        // A missing user id is sent as an empty string.
        val params = SaveFilterUnitsUseCase.Params(authDelegate.userInfo?.user?.id
                ?: "", units)
        saveFilterUnitsUseCase(params) {
            // The callback ignores the use-case result. It rebuilds userInfo with the sent list
            // (or null) in the last position, and stays null if userInfo was null.
            authDelegate.userInfo = authDelegate.userInfo?.run { UserFullInfo(user, session, token, roles, unitAccesses, units) }
            // postValue lets this run from a callback on any thread.
            saveEvent.postValue(Event(Unit))
        }
    }

    /**
     * Toggles the unit: adds it if its id is absent, otherwise removes every entry with that id.
     * Does nothing without userInfo or a user, and a null list stays null.
     */
    override fun onUnitSelected(unit: SelectUnit) {
        Timber.e("Unit Filtering: Unit")
        authDelegate.userInfo?.let { info ->
            info.user?.let { user ->
                if (selectedFilterUnits.value?.firstOrNull { it.id == unit.id } == null) {
                    selectedFilterUnits.setValue(selectedFilterUnits.value?.toMutableList()?.apply {
                        add(FilterUnit(dbKey = 0, id = unit.id, userId = user.id, name = unit.name))
                    })
                } else {
                    selectedFilterUnits.setValue(selectedFilterUnits.value?.filter { it.id != unit.id })
                }
            }
        }
    }
}
