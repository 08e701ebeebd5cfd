/*
 * Picks the row layout for items in a binding collection adapter, with the mode e selecting which
 * screen's rules apply. Each branch calls ItemBinding.set with variable id 4 and a layout id,
 * chosen by the item's enum value or runtime type. For calendar sections in modes 18 and 19, some
 * branches also bind extra 1 to a resource id that depends on the item's position. An item that
 * matches no case gets no layout set here. The activity-result callback does nothing.
 */
package androidx.work.impl.model

import androidx.activity.result.ActivityResultCallback
import com.torrinex.mykindergartenemployee.model.domain.Component
import com.torrinex.mykindergartenemployee.model.domain.CountingListChild
import com.torrinex.mykindergartenemployee.model.domain.CountingListGroupHeader
import com.torrinex.mykindergartenemployee.model.domain.Incident
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceChildSide
import com.torrinex.mykindergartenemployee.ui.more.whatsnew.model.type.WhatsNewType
import com.torrinex.mykindergartenemployee.ui.shared.models.EmptyItem
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class a_2(
    val e: Int,
) : OnItemBind<Any?>, ActivityResultCallback<Boolean?> {
    /**
     * Ignores the result for every value, including null.
     */
    override fun onActivityResult(result: Boolean?) {
    }

    override fun onItemBind(binding: ItemBinding<out Any?>, p1: Int, any: Any?) {
        // Every e other than 18 to 21 and 23 falls to the else branch, so e of 22 or 0 uses the
        // StringResItem, Component and Incident rules.
        when (e) {
            18 -> {
                // Matching is by enum equality, so null or any other value sets nothing.
                when (any) {
                    CalendarSectionType.ACTIVITIES -> {
                        binding.set(4, 2131558564)
                    }
                    CalendarSectionType.DAILY_NOTES -> {
                        binding.set(4, 2131558560)
                    }
                    CalendarSectionType.ABSENCE -> {
                        // Only the first position (p1 == 0) gets the first extra id. For example,
                        // p1 of 3 gets the second one.
                        val lineResId = if (p1 == 0) 2131231088 else 2131231083
                        binding.set(4, 2131558556)
                        binding.bindExtra(1, lineResId)
                    }
                    CalendarSectionType.ATTENDANCE -> {
                        val lineResId = if (p1 == 0) 2131231088 else 2131231083
                        binding.set(4, 2131558557)
                        binding.bindExtra(1, lineResId)
                    }
                }
            }
            // Mode 19 uses different layouts than 18 for ACTIVITIES and DAILY_NOTES, and different
            // extra ids for ABSENCE and ATTENDANCE. Its DAILY_NOTES case also binds a
            // position-dependent extra.
            19 -> {
                when (any) {
                    CalendarSectionType.ACTIVITIES -> {
                        binding.set(4, 2131558579)
                    }
                    CalendarSectionType.DAILY_NOTES -> {
                        val lineResId = if (p1 == 0) 2131230868 else 2131230866
                        binding.set(4, 2131558575)
                        binding.bindExtra(1, lineResId)
                    }
                    CalendarSectionType.ABSENCE -> {
                        val lineResId = if (p1 == 0) 2131231078 else 2131231073
                        binding.set(4, 2131558556)
                        binding.bindExtra(1, lineResId)
                    }
                    CalendarSectionType.ATTENDANCE -> {
                        val lineResId = if (p1 == 0) 2131231078 else 2131231073
                        binding.set(4, 2131558557)
                        binding.bindExtra(1, lineResId)
                    }
                }
            }
            20 -> {
                when (any) {
                    is AttendanceCardHeader -> {
                        binding.set(4, 2131558554)
                    }
                    is AttendanceChildSide -> {
                        binding.set(4, 2131558597)
                    }
                    is Int -> {
                        binding.set(4, 2131558598)
                    }
                }
            }
            21 -> {
                when (any) {
                    is CountingListGroupHeader -> {
                        binding.set(4, 2131558612)
                    }
                    is CountingListChild -> {
                        binding.set(4, 2131558607)
                    }
                }
            }
            23 -> {
                when (any) {
                    is EmptyItem -> {
                        binding.set(4, 2131558674)
                    }
                    is WhatsNewType -> {
                        binding.set(4, 2131558673)
                    }
                }
            }
            else -> {
                // The shared fallback for all other modes checks the three types in order, and an
                // item that is none of them gets no layout.
                when (any) {
                    is StringResItem -> {
                        binding.set(4, 2131558668)
                    }
                    is Component -> {
                        binding.set(4, 2131558599)
                    }
                    is Incident -> {
                        binding.set(4, 2131558638)
                    }
                }
            }
        }
    }
}
