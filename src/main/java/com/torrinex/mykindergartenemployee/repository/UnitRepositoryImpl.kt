/*
 * Combines UnitsApi, for the attendance unit list, with UnitDao and UnitFilterDao for local
 * storage. getAttendanceUnits maps the API response into a UnitList through executeRequest. Every
 * other method hands straight off to a DAO, and getUnits exposes unitDao.observeAll as LiveData.
 */
package com.torrinex.mykindergartenemployee.repository

import androidx.lifecycle.LiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.UnitList
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.network.api.UnitsApi
import com.torrinex.mykindergartenemployee.persistence.dao.UnitDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitFilterDao

class UnitRepositoryImpl(
    private val unitsApi: UnitsApi,
    private val unitDao: UnitDao,
    private val unitFilterDao: UnitFilterDao) : UnitRepository {

    override suspend fun updateUnitFilter(key: String, units: List<FilterUnit>?) {
        unitFilterDao.saveAll(key, units)
    }

    override suspend fun clearUnits() {
        unitDao.deleteAll()
    }

    override suspend fun insertUnits(units: List<AttendanceUnit>) {
        unitDao.saveAll(units)
    }

    override fun getAttendanceUnits(): Either<Failure, UnitList?> =
        executeRequest(
            unitsApi.getUnits(),
            { apiUnitList ->
                val childrenCountTotal = apiUnitList.childrenCount
                val attendedChildrenCountTotal = apiUnitList.attendedChildrenCount

                // If either overall count is missing, the whole result is null, even when the
                // response contains units.
                if (childrenCountTotal != null && attendedChildrenCountTotal != null) {
                    val units = apiUnitList.units
                        ?.filter {
                            // Units without a non-blank id or name, or without either count, are
                            // dropped, so a unit named " " is removed. As a result the ?: defaults
                            // in the map below never apply to a kept unit.
                            !it.id.isNullOrBlank()
                                && !it.name.isNullOrBlank()
                                && it.childrenCount != null
                                && it.attendedChildrenCount != null }
                        ?.map {
                            AttendanceUnit(
                                childrenCount = it.childrenCount ?: 0,
                                attendedChildrenCount = it.attendedChildrenCount ?: 0,
                                id = it.id ?: "",
                                name = it.name ?: "")
                        } ?: listOf()

                    // The totals come from the response's top-level fields, not from sums over the
                    // kept units, so after filtering they can differ from the sum of units'
                    // counts.
                    UnitList(
                        units = units,
                        childrenCount = apiUnitList.childrenCount ?: 0,
                        attendedChildrenCount = apiUnitList.attendedChildrenCount ?: 0)
                } else null
            },
            null,
            requestType = RequestType.GET_UNIT_LIST)

    override fun getUnits(): LiveData<List<AttendanceUnit>> = unitDao.observeAll()
}
