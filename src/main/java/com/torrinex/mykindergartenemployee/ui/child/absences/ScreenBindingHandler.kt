/*
 * Routes one callback object to many screens: each instance is built with an integer kind and a
 * target, and every interface method casts target to the type its kind or role expects, so a
 * mismatched pair fails with ClassCastException on first use. onItemBind chooses the layout and
 * binding variables for each list item, mostly by the item's runtime type. For grouped lists it
 * instead compares the item with the entry just before it in the view model's current list.
 * onConfigureTab tells only kind 8 apart from everything else, while create and onSnap ignore kind
 * and use target directly. No state is kept beyond the two constructor values, so each result
 * depends on the arguments and on what the view model or fragment holds at call time.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.model.domain.Allergy
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent
import com.torrinex.mykindergartenemployee.model.domain.ConsentChild
import com.torrinex.mykindergartenemployee.model.domain.ConsentFullInfo
import com.torrinex.mykindergartenemployee.model.domain.CountingListGroupHeader
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FoodReservation
import com.torrinex.mykindergartenemployee.model.domain.GeneralPractitioner
import com.torrinex.mykindergartenemployee.model.domain.HealthCondition
import com.torrinex.mykindergartenemployee.model.domain.Medication
import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote
import com.torrinex.mykindergartenemployee.ui.child.absences.models.SelectAbsenceType
import com.torrinex.mykindergartenemployee.ui.child.attendance.ChildAttendanceLogViewModel
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentsViewModel
import com.torrinex.mykindergartenemployee.ui.child.health.ChildHealthInformationViewModel
import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationEmptyItem
import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationSectionHeader
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardFooter
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardReducedStayHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceChildSide
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CreateCountingListViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNotesViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.DailyNotesTabsFragment
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryPostDetailViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryAlbumsViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostAddAttachment
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData
import com.torrinex.mykindergartenemployee.ui.diary.receivers.BaseDiaryReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.diary.tabs.DiaryTabsFragment
import com.torrinex.mykindergartenemployee.ui.main.MainFlowViewModel
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerCheckBoxMenuItem
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerStringMenuItem
import com.torrinex.mykindergartenemployee.ui.more.MoreViewModel
import com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailViewModel
import com.torrinex.mykindergartenemployee.ui.more.consents.model.ConsentStatusGroup
import com.torrinex.mykindergartenemployee.ui.more.faq.FAQViewModel
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardBody
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardHeader
import com.torrinex.mykindergartenemployee.ui.more.models.AppVersion
import com.torrinex.mykindergartenemployee.ui.more.models.EmployeeItem
import com.torrinex.mykindergartenemployee.ui.more.models.LanguageButton
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButton
import com.torrinex.mykindergartenemployee.ui.more.models.MoreExternalLinkButton
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogEmptyItem
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogItem
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardHeader
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardTop
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListChildSide
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogViewModel
import com.wdullaer.materialdatetimepicker.GravitySnapHelper
import com.wdullaer.materialdatetimepicker.date.DayPickerView

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback whose behaviour is chosen by [kind]: it binds list items of many screens,
 * names tabs, forwards snaps of a day picker and supplies an event listener.
 * In item bindings, variable 4 holds the item and variable 5 the view model.
 */
class ScreenBindingHandler(val kind: Int, val target: Any) :
    OnItemBind<Any?>, TabLayoutMediator.TabConfigurationStrategy, GravitySnapHelper.SnapListener, EventListener.Factory {

    // Event listener factory that always hands out the no-op listener
    constructor() : this(22, EventListener.NONE)

    /**
     * Called by the binding adapter for each position. It fills the item variable and layout
     * through ItemBinding.set(variableId, layoutRes) and attaches extra variables through
     * bindExtra. Any kind without a branch of its own falls into the final else and is handled as
     * the sleep log screen, so for such a kind the target must be a SleepLogViewModel and every
     * item a SleepLogItem or null.
     */
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        with(itemBinding) {
            when (kind) {
                // Absence screen. Both recognised item types get the view model as an extra, and
                // an item of any other type makes no set or bindExtra call in this invocation.
                0 -> {
                    val viewModel = target as BaseManageChildAbsenceViewModel
                    when (item) {
                        is Absence -> {
                            set(4, 2131558534)
                            bindExtra(5, viewModel)
                        }
                        is SelectAbsenceType -> {
                            set(4, 2131558536)
                            bindExtra(5, viewModel)
                        }
                        else -> Unit
                    }
                }
                // Attendance log. The layout depends on whether this entry shares its monthYear
                // with the entry just before it. For example, if positions 2 and 3 hold the same
                // month, position 3 gets the first id while position 2 keeps the second. Position
                // 0 always gets the second id.
                1 -> {
                    // A null item is accepted only at position 0, because the position check
                    // short-circuits before entry!! is evaluated. At any later position a null
                    // item throws.
                    val entry = item as AttendanceLogEntry?
                    val viewModel = target as ChildAttendanceLogViewModel
                    val list = viewModel.pagedList.value
                    // Requiring position > 0 and size > position - 1 keeps the lookup index inside
                    // the list. If the paged list is not loaded, is too short, or holds a null
                    // placeholder there, the previous month is null. Then the entry counts as
                    // continuing only if its own monthYear is null too.
                    val previousItemMonth = if (list != null && position > 0 && list.size > position - 1) {
                        list[position - 1]?.monthYear
                    } else null
                    set(
                        4,
                        if (position != 0 && entry!!.monthYear == previousItemMonth)
                            2131558587
                        else
                            2131558588
                    )
                    // The view model is bound whichever of the two layouts was chosen.
                    bindExtra(5, viewModel)
                }
                // Consents. This uses the same previous-item rule as the attendance log, but
                // groups entries by status. The elements of consentsList are read without a safe
                // call, so they are taken as non-null, while the list itself may still be null.
                2 -> {
                    val consent = item as ChildConsent?
                    val viewModel = target as ChildConsentsViewModel
                    val list = viewModel.consentsList.value
                    val previousItemStatus = if (list != null && position > 0 && list.size > position - 1) {
                        list[position - 1].status
                    } else null
                    set(
                        4,
                        if (position != 0 && consent!!.status == previousItemStatus)
                            2131558590
                        else
                            2131558591
                    )
                    // Bound for every consent regardless of grouping.
                    bindExtra(5, viewModel)
                }
                // Health information. Six item types get only their layout. GeneralPractitioner is
                // the only one that also receives the view model.
                3 -> {
                    val viewModel = target as ChildHealthInformationViewModel
                    when (item) {
                        is HealthInformationSectionHeader -> {
                            set(4, 2131558637)
                        }
                        is HealthInformationEmptyItem -> {
                            set(4, 2131558636)
                        }
                        is Allergy -> {
                            set(4, 2131558538)
                        }
                        is FoodReservation -> {
                            set(4, 2131558632)
                        }
                        is Medication -> {
                            set(4, 2131558641)
                        }
                        is HealthCondition -> {
                            set(4, 2131558635)
                        }
                        is GeneralPractitioner -> {
                            set(4, 2131558634)
                            bindExtra(5, viewModel)
                        }
                        else -> Unit
                    }
                }
                // Children attendance card. Header, child and footer items get the view model,
                // while side items and reduced-stay headers get only their layout.
                4 -> {
                    val viewModel = target as ChildrenViewModel
                    when (item) {
                        is AttendanceCardHeader -> {
                            set(4, 2131558553)
                            bindExtra(5, viewModel)
                        }

                        is AttendanceChild -> {
                            set(4, 2131558589)
                            bindExtra(5, viewModel)
                        }

                        is AttendanceChildSide -> {
                            set(4, 2131558597)
                        }

                        is AttendanceCardFooter -> {
                            set(4, 2131558552)
                            bindExtra(5, viewModel)
                        }
                        is AttendanceCardReducedStayHeader -> {
                            set(4, 2131558555)
                        }
                        else -> Unit
                    }
                }
                // Counting list creation. There is no else branch, so item types other than these
                // two are left without any set or bindExtra call. Only selectable children receive
                // the view model.
                5 -> {
                    val viewModel = target as CreateCountingListViewModel
                    when (item) {
                        is CountingListGroupHeader -> {
                            set(4, 2131558612)
                        }

                        is CountingListSelectChild -> {
                            set(4, 2131558608)
                            bindExtra(5, viewModel)
                        }
                    }
                }
                // Counting list group selection. The select-all section and the groups get the
                // view model, while StringResItem entries are bound without it.
                6 -> {
                    val viewModel = target as CountingListSelectGroupsViewModel
                    when (item) {
                        is TitleSelectAllSection -> {
                            set(4, 2131558669)
                            bindExtra(5, viewModel)
                        }
                        is SelectGroup -> {
                            set(4, 2131558611)
                            bindExtra(5, viewModel)
                        }
                        is StringResItem -> {
                            set(4, 2131558609)
                        }
                        else -> Unit
                    }
                }
                // Daily notes are grouped by displayDate. A note with the same displayDate as the
                // note before it takes the first id, and a note whose date differs, or the note at
                // position 0, takes the second. As in the attendance log, a null note past
                // position 0 throws at note!!.
                7 -> {
                    val note = item as DailyNote?
                    val viewModel = target as DailyNotesViewModel
                    val list = viewModel.pagedList.value
                    val previousItemDate = if (list != null && position > 0 && list.size > position - 1) {
                        // Paged list elements may be null placeholders, so the previous date can
                        // be null even when the list is long enough.
                        list[position - 1]?.displayDate
                    } else null
                    set(
                        4,
                        if (position != 0 && note!!.displayDate == previousItemDate) 2131558613 else 2131558615
                    )
                    bindExtra(5, viewModel)
                }
                // Diary post detail. Both the post itself and each attachment receive the view
                // model, and other items are ignored.
                9 -> {
                    val viewModel = target as DiaryPostDetailViewModel
                    when (item) {
                        is DiaryPostFullInfo -> {
                            set(4, 2131558622)
                            bindExtra(5, viewModel)
                        }
                        is DiaryPostAttachment -> {
                            set(4, 2131558617)
                            bindExtra(5, viewModel)
                        }
                    }
                }
                // Diary editing. The post data, existing attachments and the add-attachment entry
                // all get the view model. An attachment here uses a different layout id than in
                // kind 9.
                10 -> {
                    val viewModel = target as BaseManageDiaryViewModel
                    when (item) {
                        is DiaryPostData -> {
                            set(4, 2131558620)
                            bindExtra(5, viewModel)
                        }
                        is DiaryPostAttachment -> {
                            set(4, 2131558619)
                            bindExtra(5, viewModel)
                        }
                        is DiaryPostAddAttachment -> {
                            set(4, 2131558618)
                            bindExtra(5, viewModel)
                        }
                    }
                }
                // Album picker. Text entries get only their layout, and albums also get the view
                // model. StringResItem uses the same layout id as in kind 16.
                11 -> {
                    val viewModel = target as DiaryAlbumsViewModel
                    when (item) {
                        is StringResItem -> {
                            set(4, 2131558668)
                        }
                        is DiaryAlbum -> {
                            set(4, 2131558537)
                            bindExtra(5, viewModel)
                        }
                    }
                }
                // Diary group selection. This shares the select-all layout id with kind 6 but uses
                // its own layout id for each group.
                12 -> {
                    val viewModel = target as DiarySelectGroupsViewModel
                    when (item) {
                        is TitleSelectAllSection -> {
                            set(4, 2131558669)
                            bindExtra(5, viewModel)
                        }
                        is SelectGroup -> {
                            set(4, 2131558655)
                            bindExtra(5, viewModel)
                        }
                        else -> Unit
                    }
                }
                // Diary receivers. Every item that is not a SelectGroup is bound to one common
                // fallback layout rather than skipped.
                13 -> {
                    val viewModel = target as BaseDiaryReceiversViewModel
                    when (item) {
                        is SelectGroup -> {
                            set(4, 2131558651)
                            bindExtra(5, viewModel)
                        }
                        else -> set(4, 2131558650)
                    }
                    // This runs after the type branch, so every item, of any type, also receives
                    // the view model's receiverCount as variable 3.
                    bindExtra(3, viewModel.receiverCount)
                }
                // Drawer menu. The list may contain the Unit object itself as an entry, and it
                // gets its own layout with no view model.
                15 -> {
                    val viewModel = target as MainFlowViewModel
                    when (item) {
                        is StringResItem -> {
                            set(4, 2131558628)
                        }
                        is DrawerStringMenuItem -> {
                            set(4, 2131558627)
                            bindExtra(5, viewModel)
                        }
                        is DrawerCheckBoxMenuItem -> {
                            set(4, 2131558625)
                            bindExtra(5, viewModel)
                        }
                        is Unit -> {
                            set(4, 2131558626)
                        }
                        else -> Unit
                    }
                }
                // More screen. Employee and button entries are bound to the view model.
                // StringResItem and AppVersion get only their layout, and any other type is
                // ignored.
                16 -> {
                    val viewModel = target as MoreViewModel
                    when (item) {
                        is EmployeeItem -> {
                            set(4, 2131558629)
                            bindExtra(5, viewModel)
                        }
                        is StringResItem -> {
                            set(4, 2131558668)
                        }
                        is MoreButton -> {
                            set(4, 2131558644)
                            bindExtra(5, viewModel)
                        }
                        is LanguageButton -> {
                            set(4, 2131558639)
                            bindExtra(5, viewModel)
                        }
                        is MoreExternalLinkButton -> {
                            set(4, 2131558645)
                            bindExtra(5, viewModel)
                        }
                        is AppVersion -> {
                            set(4, 2131558550)
                        }
                    }
                }
                // Consent detail. Only status groups receive the view model, while children and
                // the full consent info get only their layout.
                17 -> {
                    val viewModel = target as ConsentDetailViewModel
                    when (item) {
                        is ConsentStatusGroup -> {
                            set(4, 2131558602)
                            bindExtra(5, viewModel)
                        }
                        is ConsentChild -> {
                            set(4, 2131558601)
                        }
                        is ConsentFullInfo -> {
                            set(4, 2131558603)
                        }
                    }
                }
                // FAQ. Card headers get the view model and card bodies do not.
                18 -> {
                    val viewModel = target as FAQViewModel
                    when (item) {
                        is FAQCardHeader -> {
                            set(4, 2131558631)
                            bindExtra(5, viewModel)
                        }
                        is FAQCardBody -> {
                            set(4, 2131558630)
                        }
                    }
                }
                // Sleeping list. Only SleepLogChild items receive the view model. Header, top and
                // side items get just their layout.
                19 -> {
                    val viewModel = target as SleepingListViewModel
                    when (item) {
                        is SleepingListCardHeader -> {
                            set(4, 2131558661)
                        }
                        is SleepingListCardTop -> {
                            set(4, 2131558662)
                        }
                        is SleepLogChild -> {
                            set(4, 2131558663)
                            bindExtra(5, viewModel)
                        }
                        is SleepingListChildSide -> {
                            set(4, 2131558664)
                        }
                    }
                }
                else -> {
                    // A null item passes this cast and matches no branch, so nothing is bound for
                    // it. An item of a type outside SleepLogItem throws ClassCastException here.
                    val logItem = item as SleepLogItem?
                    val viewModel = target as SleepLogViewModel
                    when (logItem) {

                        is SleepingNote -> {
                            set(4, 2131558667)
                            bindExtra(5, viewModel)
                        }

                        is SleepLogEntry -> {
                            // Only a SleepLogEntry directly before this one can supply a previous
                            // date. If that item is a note, an empty item, null or out of range,
                            // previousItemDate is null, so the entry takes the second id unless
                            // its own formattedFromDate is null as well.
                            val list = viewModel.pagedList.value
                            val previousItemDate = if (list != null && position > 0 && list.size > position - 1) {
                                (list[position - 1] as? SleepLogEntry)?.formattedFromDate
                            } else null
                            set(
                                4,
                                if (position != 0 && logItem.formattedFromDate == previousItemDate)
                                    2131558658
                                else
                                    2131558660
                            )
                            // No null assertion is needed here, because the branch has already
                            // smart-cast logItem to a SleepLogEntry.
                            bindExtra(5, viewModel)
                        }

                        is SleepLogEmptyItem -> {
                            set(4, 2131558659)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The mediator calls this for each tab it creates. The title comes from the enum entry at the
     * same position in the fragment's viewModel.tabs and is matched by its ordinal, so tabs needs
     * an entry for every tab position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only kind 8 is treated as the daily notes tabs. Every other kind is taken to be the
        // diary tabs, so its target must be a DiaryTabsFragment.
        when (kind) {
            8 -> {
                val fragment = target as DailyNotesTabsFragment
                // Ordinals 0 and 1 map to fixed strings, and any higher ordinal throws
                // NoWhenBranchMatchedException.
                tab.text = when (fragment.viewModel.tabs[position].ordinal) {
                    0 -> fragment.getString(2132017485)
                    1 -> fragment.getString(2132017492)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val fragment = target as DiaryTabsFragment
                tab.text = when (fragment.viewModel.tabs[position].ordinal) {
                    0 -> fragment.getString(2132017935)
                    // The title uses fragment.draftCount as read at the moment this tab is
                    // configured. A count of 0 selects the plain string. A count of 3, for
                    // example, calls getString(2132017512, 3), which formats the string with 3 as
                    // its argument.
                    1 -> {
                        val draftCount = fragment.draftCount
                        if (draftCount == 0)
                            fragment.getString(2132017511)
                        else
                            fragment.getString(2132017512, draftCount)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * This returns the target for every call, ignoring both kind and the call itself, so all calls
     * that obtain their listener here share one instance. With the no-argument constructor, that
     * instance is EventListener.NONE.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * This ignores kind and passes the snapped position on as a page change. The safe call means
     * nothing happens while the day picker has no page listener set.
     */
    override fun onSnap(position: Int) {
        (target as DayPickerView).onPageListener?.onPageChanged(position)
    }
}
