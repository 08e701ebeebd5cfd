/*
 * Gathers everything shown about one child: person, group, attendance, health flags, living
 * arrangement and relations, with names derived from the nested person.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.model.type.LivingWithType

data class ChildFullInfo(
    val id: String,
	val person: PersonFullInfo,
	val profilePictureUrl: String?,
	val unit: Group,
	val placementSize: Int,
	val attendanceDays: AttendanceDays,
	val isOddWeek: Boolean,
	val hasAllergies: Boolean,
	val hasFoodReservations: Boolean,
	val hasMedications: Boolean,
	val hasHealthConditions: Boolean,
	val livingWith: LivingWithType,
	val relations: List<Relation>
) {

    val fullName: String
		get() = "${person.firstName} ${person.lastName}"

	/**
	 * Initials such as "AB" for Anna Berg; first() throws if either name is empty.
	 */
	val compactName: String
        get() = person.firstName.first().toString() + person.lastName.first().toString()
}
