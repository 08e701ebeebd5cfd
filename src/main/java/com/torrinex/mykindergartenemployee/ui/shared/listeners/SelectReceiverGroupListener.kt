/*
 * Lets rows and select-all titles report clicks and toggles, and observe LiveData for each
 * GroupType.
 */
package com.torrinex.mykindergartenemployee.ui.shared.listeners

import androidx.lifecycle.LiveData
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface SelectReceiverGroupListener {

    fun onGroupClicked(group: SelectGroup)

    /**
     * The out projection lets an implementation return LiveData of any List subtype holding
     * SelectGroup items.
     */
    fun getSelectAllState(type: GroupType): LiveData<out List<SelectGroup>>

    fun onSelectAllToggled(title: TitleSelectAllSection)

    fun getGroupSelection(type: GroupType): LiveData<Boolean>

    fun onGroupToggled(group: SelectGroup)
}
