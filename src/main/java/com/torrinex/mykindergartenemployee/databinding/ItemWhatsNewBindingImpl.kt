/*
 * Builds the "what's new" list row for one WhatsNewType: a bulleted block of change lines and a
 * caption made of the version and the formatted release date, written into two TextViews.
 * setVariable stores the type, sets dirty bit 1 and asks for a rebind, while invalidateAll sets
 * bit 2 instead. executeBindings later takes and clears those bits under the object lock. When
 * either bit is set, it rebuilds both texts from the type's ordinal using three tables that must
 * stay aligned. The dirty flags are the only state shared between the setters and the binding
 * pass.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.databinding.adapters.TextViewBindingAdapter

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.ui.more.whatsnew.model.type.WhatsNewType

import java.text.ParseException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import timber.log.Timber

class ItemWhatsNewBindingImpl(
    bindingComponent: Any?,
    root: View,
    changesText: TextView,
    descriptionText: TextView
) : ItemWhatsNewBinding(bindingComponent, root, changesText, descriptionText) {

    /**
     * Pending-change bits guarded by synchronized(this): 1 means the type changed and 2 means
     * everything was invalidated. The field starts at 0, so nothing is pending until setVariable
     * or invalidateAll runs.
     */
    @JvmField
    var _dirtyFlags: Long = 0

    /**
     * Reads the flags under the same lock the writers use; any nonzero value counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both bits fall
            // inside the 0x3 mask, so the next pass still rebinds.
            _dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, _binding: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 4 is accepted, and its value is cast to WhatsNewType?. Any other id returns
     * false and leaves the state untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (4 == variableId) {
            this.mType = variable as WhatsNewType?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 1L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var JavaDataType: WhatsNewType? = null
        var JavaDataTypeChanges: SpannableStringBuilder? = null
        var JavaDataTypeDateCaption: kotlin.String? = null
        // Copies and clears the flags in one locked step, so a setVariable arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = this._dirtyFlags
            this._dirtyFlags = 0
            flags
        }
        JavaDataType = mType
        if (((dirtyFlags and 0x3L) != 0L)) {
            // The type must be set before any pass with pending bits runs, since !! throws on
            // null.
            val whatsNewType = JavaDataType!!

            // String resources listing the changes of each release
            val changes = when (whatsNewType.ordinal) {
                // Every table here is keyed by ordinal, so reordering or inserting WhatsNewType
                // constants changes what each one returns. Ordinal 0 is the only list that does
                // not end with 2132017991. That id is also the whole list for ordinals without a
                // branch, such as 1 or 3.
                0 -> listOf(2132017992, 2132017993, 2132017994, 2132017995)
                2 -> listOf(2132017996, 2132017991)
                6 -> listOf(2132017997, 2132017998, 2132017991)
                7 -> listOf(2132017999, 2132018000, 2132017991)
                9 -> listOf(2132018001, 2132018002, 2132017991)
                12 -> listOf(2132018003, 2132018004, 2132017991)
                13 -> listOf(2132018005, 2132018006, 2132018007, 2132017991)
                16 -> listOf(2132018008, 2132017991)
                17 -> listOf(2132018009, 2132018010, 2132017991)
                18 -> listOf(2132018011, 2132018012, 2132017991)
                19 -> listOf(2132018013, 2132018014, 2132018015, 2132017991)
                20, 23 -> listOf(2132018016, 2132018017, 2132018018, 2132018019, 2132017991)
                27 -> listOf(2132018020, 2132018021, 2132017991)
                29 -> listOf(
                    2132018041, 2132018042, 2132018043, 2132018044, 2132018045,
                    2132018046, 2132017991
                )
                31 -> listOf(2132018047, 2132018048, 2132018049, 2132017991)
                33 -> listOf(2132018050, 2132018051, 2132018052, 2132017991)
                34 -> listOf(2132018053, 2132017991)
                36 -> listOf(2132018054, 2132018055, 2132017991)
                37 -> listOf(2132018022, 2132018023, 2132017991)
                38 -> listOf(2132018024, 2132018025, 2132018026, 2132017991)
                39 -> listOf(2132018027, 2132017991)
                40 -> listOf(2132018028, 2132018029, 2132017991)
                41 -> listOf(2132018030, 2132018031, 2132017991)
                44 -> listOf(
                    2132018032, 2132018033, 2132018034, 2132018035, 2132018036,
                    2132018037, 2132018038, 2132018039, 2132018040, 2132017991
                )
                else -> listOf(2132017991)
            }

            // The strings and the bullet color are read from the application context reached
            // through EmployeeApp.instance, not from the row's own view.
            val applicationContext: Context = EmployeeApp.instance.applicationContext
            val changesBuilder = SpannableStringBuilder()
            // Each resource becomes one line with its own BulletSpan. A newline is appended to
            // every line except the last, so the block has no trailing newline: ordinal 2 yields
            // two bulleted lines separated by one newline.
            changes.forEachIndexed { index, changeRes ->
                val line = applicationContext.getString(changeRes) +
                    (if (index < changes.size - 1) "\n" else "")
                val bulletLine = SpannableString(line)
                // The span runs from 0 to the end of the line, newline included, so each paragraph
                // gets exactly one bullet with a 6 dp gap and a 2 dp radius.
                bulletLine.setSpan(
                    BulletSpan(6.dpToPx(), applicationContext.getColor(2131100490), 2.dpToPx()),
                    0,
                    bulletLine.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                changesBuilder.append(bulletLine)
            }
            JavaDataTypeChanges = changesBuilder

            // Versions exist only for ordinals 0 to 49; for example, ordinal 27 gives "1.3.0". A
            // larger ordinal throws NoWhenBranchMatchedException, so any new WhatsNewType constant
            // needs a branch here and in the date table.
            val version = when (whatsNewType.ordinal) {
                0 -> "1.0.1"
                1 -> "1.0.2"
                2 -> "1.1.0"
                3 -> "1.1.1"
                4 -> "1.1.2"
                5 -> "1.1.3"
                6 -> "1.1.4"
                7 -> "1.1.5"
                8 -> "1.1.6"
                9 -> "1.1.7"
                10 -> "1.1.8"
                11 -> "1.1.9"
                12 -> "1.2.0"
                13 -> "1.2.1"
                14 -> "1.2.2"
                15 -> "1.2.3"
                16 -> "1.2.4"
                17 -> "1.2.5"
                18 -> "1.2.6"
                19 -> "1.2.7"
                20 -> "1.2.8"
                21 -> "1.2.9"
                22 -> "1.2.10"
                23 -> "1.2.11"
                24 -> "1.2.13"
                25 -> "1.2.15"
                26 -> "1.2.16"
                27 -> "1.3.0"
                28 -> "1.3.1"
                29 -> "1.3.2"
                30 -> "1.3.3"
                31 -> "1.3.4"
                32 -> "1.3.5"
                33 -> "1.3.6"
                34 -> "1.3.7"
                35 -> "1.3.8"
                36 -> "1.3.9"
                37 -> "1.3.10"
                38 -> "1.3.11"
                39 -> "1.3.12"
                40 -> "1.3.13"
                41 -> "1.3.14"
                42 -> "1.3.15"
                43 -> "1.3.16"
                44 -> "1.3.17"
                45 -> "1.3.18"
                46 -> "1.3.19"
                47 -> "1.3.20"
                48 -> "1.3.21"
                49 -> "1.3.22"
                else -> throw NoWhenBranchMatchedException()
            }

            // Uses the same ordinal range as the version table and must stay aligned with it index
            // for index.
            val date: LocalDate = when (whatsNewType.ordinal) {
                0 -> LocalDate.of(2019, 10, 3)
                1 -> LocalDate.of(2019, 10, 11)
                2 -> LocalDate.of(2019, 12, 20)
                3 -> LocalDate.of(2019, 12, 23)
                4 -> LocalDate.of(2020, 1, 10)
                5 -> LocalDate.of(2020, 1, 28)
                6 -> LocalDate.of(2020, 3, 20)
                7 -> LocalDate.of(2020, 5, 8)
                8 -> LocalDate.of(2020, 5, 13)
                9 -> LocalDate.of(2020, 6, 16)
                10 -> LocalDate.of(2020, 6, 17)
                11 -> LocalDate.of(2020, 6, 25)
                12 -> LocalDate.of(2020, 8, 17)
                13 -> LocalDate.of(2020, 10, 29)
                14 -> LocalDate.of(2020, 11, 1)
                15 -> LocalDate.of(2020, 11, 4)
                16 -> LocalDate.of(2020, 11, 24)
                17 -> LocalDate.of(2021, 1, 28)
                18 -> LocalDate.of(2021, 3, 12)
                19 -> LocalDate.of(2021, 5, 10)
                20 -> LocalDate.of(2021, 10, 15)
                21 -> LocalDate.of(2021, 10, 15)
                22 -> LocalDate.of(2021, 10, 27)
                23 -> LocalDate.of(2021, 10, 29)
                24 -> LocalDate.of(2021, 11, 10)
                25 -> LocalDate.of(2021, 11, 11)
                26 -> LocalDate.of(2021, 11, 24)
                27 -> LocalDate.of(2021, 12, 14)
                28 -> LocalDate.of(2021, 12, 16)
                29 -> LocalDate.of(2022, 3, 1)
                30 -> LocalDate.of(2022, 3, 1)
                31 -> LocalDate.of(2022, 6, 14)
                32 -> LocalDate.of(2022, 6, 27)
                33 -> LocalDate.of(2022, 9, 6)
                34 -> LocalDate.of(2022, 9, 12)
                35 -> LocalDate.of(2022, 9, 28)
                36 -> LocalDate.of(2022, 10, 17)
                37 -> LocalDate.of(2022, 11, 2)
                38 -> LocalDate.of(2023, 2, 7)
                39 -> LocalDate.of(2023, 2, 27)
                40 -> LocalDate.of(2023, 5, 8)
                41 -> LocalDate.of(2023, 6, 15)
                42 -> LocalDate.of(2023, 8, 9)
                43 -> LocalDate.of(2023, 8, 10)
                44 -> LocalDate.of(2023, 12, 12)
                45 -> LocalDate.of(2024, 8, 5)
                46 -> LocalDate.of(2024, 10, 7)
                47 -> LocalDate.of(2025, 2, 20)
                48 -> LocalDate.of(2025, 4, 4)
                49 -> LocalDate.of(2025, 5, 19)
                else -> throw NoWhenBranchMatchedException()
            }

            // Starts empty, so the caption still builds if no formatted text is produced, leaving
            // empty parentheses after the version.
            var formattedDate = ""
            try {
                // The pattern gives a two-digit day, the full month name in the default locale and
                // a four-digit year.
                val formatted: String? = date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
                if (formatted != null) {
                    formattedDate = formatted
                }
            } catch (e: ParseException) {
                Timber.e("Could not parse date: $date")
            }

            // For ordinal 27, the caption is "1.3.0" followed by the formatted date in
            // parentheses.
            JavaDataTypeDateCaption = "$version ($formattedDate)"
        }
        // Both views are written together, and only on passes where bit 1 or 2 was set; a pass
        // with no pending bits leaves them unchanged.
        if (((dirtyFlags and 0x3L) != 0L)) {
            TextViewBindingAdapter.setText(this.descriptionText, JavaDataTypeChanges)
            TextViewBindingAdapter.setText(this.titleText, JavaDataTypeDateCaption)
        }
    }

    companion object {

        /**
         * Static map filled once when the class loads, holding R.id.changes with the value 3;
         * nothing in this class reads it.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.changes, 3)
        }

    }
}
