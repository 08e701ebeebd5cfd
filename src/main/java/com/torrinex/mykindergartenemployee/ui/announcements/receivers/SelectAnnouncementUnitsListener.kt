/*
 * Callbacks for a group list: toggling a group, clicking a group, and clicking a section's
 * select-all header.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface SelectAnnouncementUnitsListener {
    fun onGroupToggle(group: SelectGroup)
    fun onGroupClick(group: SelectGroup)
    fun onSelectAllClick(section: TitleSelectAllSection)
}
