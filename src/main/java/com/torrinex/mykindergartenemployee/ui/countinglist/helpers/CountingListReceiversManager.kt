/*
 * Declares the observable state that counting-list screens share: the chosen available list, the
 * children derived from it, and per-unit and per-activity-group summaries computed from those
 * children.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.CountingListAvailableList
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface CountingListReceiversManager {
    val selection: MutableLiveData<CountingListAvailableList?>

    val children: MediatorLiveData<List<CountingListSelectChild>>

    val units: LiveData<List<SelectGroup>>

    val activityGroups: LiveData<List<SelectGroup>>
}
