/*
 * Declares the LiveData a sleeping-list receiver picker exposes: selectable units and children,
 * the chosen child ids, and the sleeping list they come from.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.SleepingList
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectChild
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit

interface SleepingListReceiversManager {
	val units: LiveData<List<SleepingListSelectUnit>>
	val children: MediatorLiveData<List<SleepingListSelectChild>>
	/**
	 * Holds child ids; a child counts as selected when its id is in this list.
	 */
	val selectedChildIds: MutableLiveData<List<String>>
	val sleepingList: MutableLiveData<SleepingList>
}
