/*
 * Turns child data from ChildApi responses into domain models and keeps attendance children in
 * local storage through UnitChildDao. Each read method passes an API call to executeRequest
 * together with a transform, a default value and a RequestType. Each transform either rejects the
 * whole response by returning null, or keeps only the entries that have their required fields and
 * fills the remaining nullable fields with fallback values. The health and full-detail lookups
 * pass null as their default, and the two list lookups pass an empty list. The two write methods
 * only call the DAO and share no state with the network reads.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.model.api.ApiGetChildrenRequestBody
import com.torrinex.mykindergartenemployee.model.api.hasAllDays
import com.torrinex.mykindergartenemployee.model.api.isComplete
import com.torrinex.mykindergartenemployee.model.api.isCompleteRelation
import com.torrinex.mykindergartenemployee.model.api.isValid
import com.torrinex.mykindergartenemployee.model.api.isValidPersonFullInfo
import com.torrinex.mykindergartenemployee.model.api.toAttendanceWeek
import com.torrinex.mykindergartenemployee.model.api.toDomain
import com.torrinex.mykindergartenemployee.model.api.toDomainGroup
import com.torrinex.mykindergartenemployee.model.domain.Allergy
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.AttendanceDays
import com.torrinex.mykindergartenemployee.model.domain.AttendanceWeek
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.model.domain.ChildFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ChildHealthInformation
import com.torrinex.mykindergartenemployee.model.domain.FoodReservation
import com.torrinex.mykindergartenemployee.model.domain.GeneralPractitioner
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.domain.Guardian
import com.torrinex.mykindergartenemployee.model.domain.HealthCondition
import com.torrinex.mykindergartenemployee.model.domain.Medication
import com.torrinex.mykindergartenemployee.model.domain.Person
import com.torrinex.mykindergartenemployee.model.domain.PersonFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Relation
import com.torrinex.mykindergartenemployee.model.type.AllergyType
import com.torrinex.mykindergartenemployee.model.type.AttendanceState
import com.torrinex.mykindergartenemployee.model.type.FoodReservationType
import com.torrinex.mykindergartenemployee.model.type.GenderType
import com.torrinex.mykindergartenemployee.model.type.GuardianRelationType
import com.torrinex.mykindergartenemployee.model.type.LivingWithType
import com.torrinex.mykindergartenemployee.model.type.SeverityType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.network.api.ChildApi
import com.torrinex.mykindergartenemployee.persistence.dao.UnitChildDao

/**
 * Holds no state of its own beyond the injected API and DAO, so its methods can be called in any
 * order.
 */
class ChildRepositoryImpl(
    private val childApi: ChildApi,
    private val unitChildDao: UnitChildDao
) : ChildRepository {

    /**
     * Only clears every locally stored child through deleteAll and fetches nothing from the
     * network. updateChildren is the only method here that writes children back.
     */
    override suspend fun syncChildren() {
        unitChildDao.deleteAll()
    }

    /**
     * Hands the given list to saveAll unchanged. Whether existing rows are replaced or merged is
     * decided by the DAO.
     */
    override suspend fun updateChildren(children: List<AttendanceChild>) {
        unitChildDao.saveAll(children)
    }

    /**
     * Besides the per-list rule, a missing hideHealthConditions also rejects the response, so the
     * later `?: true` fallback is never reached. Each accepted list is then filtered with the same
     * check used for rejection. For example, allergies [invalid, valid] passes and keeps one
     * Allergy, while allergies [invalid] alone makes the whole result null. A null or empty list
     * never rejects and becomes an empty list. Codes that match no enum value become UNDEFINED.
     */
    override fun getChildHealthInformation(childId: String) = executeRequest(
        childApi.getChildHealth(childId),
        transform = { healthInformation ->
            // A non-empty list is only accepted when at least one of its entries is valid
            if (healthInformation.allergies?.let { list ->
                    list.isNotEmpty() && list.none { it.isValid() }
                } == true ||
                healthInformation.foodReservations?.let { list ->
                    list.isNotEmpty() && list.none { it.isValid() }
                } == true ||
                healthInformation.medications?.let { list ->
                    list.isNotEmpty() && list.none { it.isComplete() }
                } == true ||
                healthInformation.generalPractitioners?.let { list ->
                    list.isNotEmpty() && list.none { it.isValid() }
                } == true ||
                healthInformation.healthConditions?.let { list ->
                    list.isNotEmpty() && list.none { it.isComplete() }
                } == true ||
                healthInformation.hideHealthConditions == null
            ) null
            else ChildHealthInformation(
                allergies = healthInformation.allergies?.filter { it.isValid() }?.map { allergy ->
                    Allergy(
                        id = allergy.id ?: "",
                        type = AllergyType.values().firstOrNull { it.value == allergy.allergy }
                            ?: AllergyType.UNDEFINED,
                        severity = SeverityType.values().firstOrNull { it.getValue() == allergy.severity }
                            ?: SeverityType.UNDEFINED,
                        information = allergy.information
                    )
                } ?: listOf(),
                foodReservations = healthInformation.foodReservations?.filter { it.isValid() }
                    ?.map { reservation ->
                        FoodReservation(
                            id = reservation.id ?: "",
                            type = FoodReservationType.values()
                                .firstOrNull { it.getValue() == reservation.foodReservation }
                                ?: FoodReservationType.UNDEFINED,
                            information = reservation.information
                        )
                    } ?: listOf(),
                medications = healthInformation.medications?.filter { it.isComplete() }
                    ?.map { medication ->
                        Medication(
                            id = medication.id ?: "",
                            name = medication.medicineName ?: "",
                            information = medication.information
                        )
                    } ?: listOf(),
                generalPractitioners = healthInformation.generalPractitioners?.filter { it.isValid() }
                    ?.map {
                        // Arguments are positional, so their order must follow the
                        // GeneralPractitioner constructor's parameter order. Missing text fields
                        // become empty strings.
                        GeneralPractitioner(
                            it.id ?: "",
                            it.name ?: "",
                            it.phone ?: "",
                            it.address ?: "",
                            it.city ?: "",
                            it.addressPostCode ?: ""
                        )
                    } ?: listOf(),
                healthConditions = healthInformation.healthConditions?.filter { it.isComplete() }
                    ?.map {
                        // Positional like the practitioner above. Information is passed on as it
                        // is and may be null.
                        HealthCondition(
                            it.id ?: "",
                            it.name ?: "",
                            it.information
                        )
                    } ?: listOf(),
                hideHealthConditions = healthInformation.hideHealthConditions ?: true
            )
        },
        default = null,
        requestType = RequestType.GET_CHILD_HEALTH
    )

    /**
     * Requests children with no group filter and a pageSize of 3. Each child that passes the
     * filter maps to an AttendanceChild. Because the filter already requires every field used with
     * `?:` below, those fallbacks never take effect for a kept child. attendanceId and
     * profilePictureUrl are not required and may stay null.
     */
    override fun getAttendanceChildren() = executeRequest(
        childApi.getChildren(groupId = null, pageSize = 3),
        transform = {
            it.filter {
                // A single missing flag or blank identifier drops only that child rather than the
                // whole list. The flag is not guessed as false.
                it.childId.isNullOrBlank().not() &&
                        it.firstName.isNullOrBlank().not() &&
                        it.lastName.isNullOrBlank().not() &&
                        it.groupId.isNullOrBlank().not() &&
                        it.status != null &&
                        it.hasAllergy != null &&
                        it.hasFoodReservation != null &&
                        it.hasMedications != null &&
                        it.hasHealthConditions != null &&
                        it.hasBirthdayToday != null &&
                        it.shouldAttend != null
            }.map { child ->
                AttendanceChild(
                    id = child.childId ?: "",
                    firstName = child.firstName ?: "",
                    lastName = child.lastName ?: "",
                    profilePictureUrl = child.profilePictureUrl,
                    groupId = child.groupId ?: "",
                    attendanceId = child.attendanceId,
                    status = AttendanceState.fromValue(
                        child.status
                    ),
                    hasAllergy = child.hasAllergy ?: false,
                    hasFoodReservation = child.hasFoodReservation ?: false,
                    hasMedication = child.hasMedications ?: false,
                    hasHealthCondition = child.hasHealthConditions ?: false,
                    hasBirthdayToday = child.hasBirthdayToday ?: false,
                    shouldAttend = child.shouldAttend ?: false
                )
            }
        },
        requestType = RequestType.GET_CHILDREN,
        default = listOf()
    )

    /**
     * Passes 3 as the second argument of getChild. Any failed check in the `when` returns null for
     * the whole record, with no partial result. attendanceDays may be absent, but if it is present
     * both weeks must pass hasAllDays. Relations follow the same rule as the health lists: a null
     * or empty list is allowed, while a non-empty one needs at least one complete relation.
     */
    override fun getChild(childId: String) = executeRequest(
        childApi.getChild(childId, 3),
        transform = { childFullInfo ->
            when {
                // person and unit use `!= true`, so a null person or unit also rejects. For
                // example, a record with a valid id but `unit == null` returns null even when
                // every flag is set.
                childFullInfo.id.isNullOrBlank() ||
                        childFullInfo.person?.isValidPersonFullInfo() != true ||
                        childFullInfo.unit?.isComplete() != true ||
                        childFullInfo.placementSize == null ||
                        (childFullInfo.attendanceDays != null &&
                                (childFullInfo.attendanceDays.oddWeek?.hasAllDays() != true ||
                                        childFullInfo.attendanceDays.evenWeek?.hasAllDays() != true)) ||
                        childFullInfo.isOddWeek == null ||
                        childFullInfo.hasAllergies == null ||
                        childFullInfo.hasFoodReservations == null ||
                        childFullInfo.hasMedications == null ||
                        childFullInfo.hasHealthConditions == null ||
                        childFullInfo.relations?.let { relations ->
                            relations.isNotEmpty() && relations.none { it.isCompleteRelation() }
                        } == true
                -> null
                else -> ChildFullInfo(
                    id = childFullInfo.id ?: "",
                    person = childFullInfo.person?.toDomain() ?: PersonFullInfo(),
                    profilePictureUrl = childFullInfo.profilePictureUrl,
                    unit = childFullInfo.unit?.toDomainGroup() ?: Group(),
                    placementSize = childFullInfo.placementSize ?: 0,
                    attendanceDays = childFullInfo.attendanceDays?.let {
                        // Odd week comes first and even week second, by position. An absent
                        // attendanceDays yields two default AttendanceWeek values rather than
                        // null, so callers always receive both weeks.
                        AttendanceDays(
                            it.oddWeek?.toAttendanceWeek() ?: AttendanceWeek(),
                            it.evenWeek?.toAttendanceWeek() ?: AttendanceWeek()
                        )
                    } ?: AttendanceDays(
                        AttendanceWeek(),
                        AttendanceWeek()
                    ),
                    isOddWeek = childFullInfo.isOddWeek ?: false,
                    hasAllergies = childFullInfo.hasAllergies ?: false,
                    hasFoodReservations = childFullInfo.hasFoodReservations ?: false,
                    hasMedications = childFullInfo.hasMedications ?: false,
                    hasHealthConditions = childFullInfo.hasHealthConditions ?: false,
                    livingWith = LivingWithType.values().firstOrNull {
                        // livingWith is not part of the rejection checks, so any code that matches
                        // no LivingWithType value becomes NOT_WITH_PARENTS.
                        it.getValue() == childFullInfo.livingWith
                    } ?: LivingWithType.NOT_WITH_PARENTS,
                    relations = childFullInfo.relations?.filter {
                        // Uses the same isCompleteRelation check as the rejection rule. Incomplete
                        // relations are dropped silently once at least one complete relation
                        // exists.
                        it.isCompleteRelation()
                    }?.map {
                        // Unknown relation codes become OTHER. A missing guardian becomes a
                        // Guardian with an empty id and a default PersonFullInfo. The three
                        // permission flags fall back to false, so an unspecified pickup permission
                        // reads as not permitted.
                        Relation(
                            id = it.id ?: "",
                            type = GuardianRelationType.values()
                                .firstOrNull { relation -> relation.getValue() == it.type }
                                ?: GuardianRelationType.OTHER,
                            description = it.description,
                            guardian = it.guardian?.let { guardian ->
                                Guardian(
                                    id = guardian.id ?: "",
                                    person = guardian.person?.toDomain() ?: PersonFullInfo(),
                                    personalEmail = guardian.personalEmail,
                                    workPhone = guardian.workPhone
                                )
                            } ?: Guardian("", PersonFullInfo(), null, null),
                            parentalResponsibility = it.parentalResponsibility ?: false,
                            receivesInformation = it.receivesInformation ?: false,
                            hasPickupPermission = it.hasPickupPermission ?: false
                        )
                    } ?: listOf()
                )
            }
        },
        default = null,
        requestType = RequestType.GET_CHILD_DETAILS
    )

    /**
     * name and groups are sent as they are, including null, and setNull is sent as onlyAttended.
     * The filter requires a non-blank child id, a non-blank person id, first and last name, and a
     * complete unit. Because `person?.id` being non-blank implies person is non-null, the fallback
     * Person with GenderType.MALE is never used for a kept child. Gender and birthDate are not
     * required: gender goes through GenderType.fromValue, and a null birthDate becomes an empty
     * string.
     */
    override fun getChildren(name: String?, groups: List<String>?, setNull: Boolean) =
        executeRequest(
            childApi.searchChildren(
                ApiGetChildrenRequestBody(
                    searchPhrase = name,
                    groupIds = groups,
                    onlyAttended = setNull
                )
            ),
            { response ->
                response.filter { child ->
                    child.id.isNullOrBlank().not() &&
                            child.person?.id.isNullOrBlank().not() &&
                            child.person?.firstName.isNullOrBlank().not() &&
                            child.person?.lastName.isNullOrBlank().not() &&
                            child.unit?.isComplete() == true
                }.map { child ->
                    Child(
                        id = child.id ?: "",
                        person = child.person?.let { person ->
                            Person(
                                id = person.id ?: "",
                                firstName = person.firstName ?: "",
                                lastName = person.lastName ?: "",
                                gender = GenderType.fromValue(person.gender),
                                birthDate = person.birthDate ?: ""
                            )
                        } ?: Person("", "", "", GenderType.MALE, ""),
                        profilePictureUrl = child.profilePictureUrl,
                        unit = child.unit?.toDomainGroup() ?: Group()
                    )
                }
            },
            requestType = RequestType.SEARCH_CHILDREN,
            default = listOf()
        )

}
