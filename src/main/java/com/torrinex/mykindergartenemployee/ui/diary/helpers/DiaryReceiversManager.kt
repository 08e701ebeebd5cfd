/*
 * Describes the state of the receiver picker for a diary post. receiverList and selectedReceivers
 * are the inputs. In DiaryReceiversManagerImpl, the child, unit and activity-group lists are
 * derived from those inputs, and the child list is a MediatorLiveData.
 */
package com.torrinex.mykindergartenemployee.ui.diary.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface DiaryReceiversManager {
    val unitGroups: LiveData<List<SelectGroup>>
    val childrenGroups: MediatorLiveData<List<DiarySelectChild>>
    val activityGroups: LiveData<List<SelectGroup>>
    val selectedReceivers: MutableLiveData<List<ReceiverChild>>
    val receiverList: MutableLiveData<DiaryPostReceiverList>
}
