/*
 * Builds picker rows from the sleeping list and the current selection. Children are derived from
 * sleepingList and selectedChildIds. Units are derived from sleepingList and children, so
 * selection changes reach the unit counts.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.model.domain.SleepingList
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectChild
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit

class SleepingListReceiversManagerImpl : SleepingListReceiversManager {

	override val selectedChildIds = MutableLiveData(listOf<String>())

	override val sleepingList = MutableLiveData(SleepingList(emptyList(), emptyList()))

	/**
	 * A null sleeping list gives an empty list, and a null selection leaves every child
	 * unselected.
	 */
	override val children = CombinedLiveData(sleepingList, selectedChildIds) { sl, selected ->
		sl?.children?.map {
			SleepingListSelectChild(
				id = it.id,
				unitId = it.groupId,
				name = "${it.firstName} ${it.lastName}",
				firstName = it.firstName,
				lastName = it.lastName,
				initials = "${it.firstName.first()}${it.lastName.first()}",
				profilePictureUrl = it.profilePictureUrl,
				selected = selected?.contains(it.id) ?: false
			)
		} ?: emptyList()
	}

	/**
	 * Counts each group's children by unitId. A group with three children, one of them selected,
	 * gives childrenCount 3 and selectedChildrenCount 1.
	 */
	override val units = CombinedLiveData(sleepingList, children) { sl, children ->
		sl?.groups?.map {
			SleepingListSelectUnit(
				childrenCount = children?.filter { c -> c.unitId == it.id }?.size ?: 0,
				selectedChildrenCount = children?.filter { c -> c.unitId == it.id && c.selected }?.size ?: 0,
				id = it.id,
				name = it.name
			)
		} ?: emptyList()
	}
}
