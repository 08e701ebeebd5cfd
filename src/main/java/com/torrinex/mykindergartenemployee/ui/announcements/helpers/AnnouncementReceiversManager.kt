/*
 * Contract for the receiver selection of an announcement: callers write the receiver list and the
 * chosen receivers, then read per-child rows and per-unit and per-activity-group summaries derived
 * from both.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface AnnouncementReceiversManager {
    /**
     * Each entry pairs a child id with the group ids through which that child was chosen.
     */
    val selectedIds: MutableLiveData<List<ReceiverChild>>
    val receiverList: MutableLiveData<AnnouncementReceiverList>


    val children: MediatorLiveData<List<AnnouncementSelectChild>>
    val units: LiveData<List<SelectGroup>>
    val activityGroups: LiveData<List<SelectGroup>>

}
