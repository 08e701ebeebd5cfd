/*
 * Shared participant state for a calendar event. receiverList, receiverChildren and selectedGroups
 * are mutable inputs. children, units and activityGroups are LiveData that callers read.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverList
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface CalendarEventParticipantsManager {
    val receiverChildren: MutableLiveData<List<ReceiverChild>>

    val selectedGroups: MutableLiveData<List<Group>>

    val receiverList: MutableLiveData<CalendarEventReceiverList>

    /**
     * Typed as MediatorLiveData, so an implementation's children stream can be built from other
     * LiveData sources.
     */
    val children: MediatorLiveData<List<SelectChild>>

    val units: LiveData<List<SelectGroup>>

    val activityGroups: LiveData<List<SelectGroup>>

    /**
     * Plain property, not LiveData, so changing it notifies no observers by itself.
     */
    var participantsType: CalendarEventParticipantsType
}
