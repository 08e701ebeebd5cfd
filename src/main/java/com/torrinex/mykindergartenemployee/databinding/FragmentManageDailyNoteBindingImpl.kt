/*
 * Binds a screen for creating or editing a daily note to a BaseManageDailyNoteViewModel. It fills
 * the child name, start and stop dates, status icon, note text and length counter, shows or hides
 * the content, progress bar and child section, and enables the save button and the start-date
 * footer. Five LiveData sources report through onFieldChange into bits of mDirtyFlags.
 * executeBindings takes those bits, derives values, adds higher bits to its local copy that steer
 * later steps, and writes only the views whose mask matches. Clicks and focus come back through
 * numbered callbacks, and typing flows back into editedDailyNote and dailyNote.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.generated.callback.OnFocusChangeListener
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DailyNoteData
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DatePickerType
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.EditedDailyNoteData
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import java.time.LocalDateTime
import timber.log.Timber

/**
 * The private constructor receives the 25-slot view array and hands eleven of its views to the
 * superclass by index. The public constructor builds that array from the root with mapBindings and
 * sViewsWithIds.
 */
class FragmentManageDailyNoteBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) :
    FragmentManageDailyNoteBinding(
        bindingComponent, root, os[9] as TextView,
        os[4] as LinearLayout,
        os[2] as TextView,
        os[5] as TextView,
        os[3] as TextView,
        os[13] as TextView,
        os[11] as TextView,
        os[10] as ConstraintLayout,
        os[7] as TextView,
        os[8] as EditText,
        os[12] as ConstraintLayout
    ), OnClickListener.Listener,
    OnFocusChangeListener.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds))

    // Inverse Binding Event Handlers
    @JvmField
    var textWatcher: AfterTextChangedImpl? = null

    /**
     * Two-way binding for noteEdit writes the typed text into the current DailyNoteData in place.
     * The LiveData value is not reassigned, so its observers are not notified. With no view model
     * or no note data the text is dropped.
     */
    @JvmField
    val inverseTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val viewModelNoteJava: String? =
                TextViewBindingAdapter.getTextString(this@FragmentManageDailyNoteBindingImpl.noteEdit)
            val viewModel = this@FragmentManageDailyNoteBindingImpl.viewModel
            if (viewModel != null) {
                val viewModelDailyNote: LiveData<*>? = viewModel.dailyNote
                if (viewModelDailyNote != null) {
                    val viewModelDailyNoteGetValue = viewModelDailyNote.value as DailyNoteData?
                    if (viewModelDailyNoteGetValue != null) {
                        viewModelDailyNoteGetValue.note = viewModelNoteJava
                    }
                }
            }
        }
    }

    /**
     * Starts with every bit set, so the binding reports pending work until init calls
     * invalidateAll, which leaves only 0x40. Bits: 0x1 save button state, 0x2 loading, 0x4
     * from-date enabled, 0x8 isSaveEnabled, 0x10 daily note, 0x20 new view model, 0x40 full
     * refresh. Bits from 0x80 upward are added only to the local copy in executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val scrollView: NestedScrollView

    @JvmField
    val saveButton: MaterialButton

    @JvmField
    val progressBar: ProgressBar

    @JvmField
    val statusIcon: ImageView

    @JvmField
    val mCallback2: OnClickListener

    @JvmField
    val mCallback3: OnClickListener

    @JvmField
    val mCallback4: OnClickListener

    @JvmField
    val mCallback1: OnFocusChangeListener

    @JvmField
    val mCallback5: OnClickListener

    /**
     * Every slot of os, 0 to 24, is cast either here or in the superclass call. A view of another
     * type at any index therefore fails with a ClassCastException during construction.
     */
    init {
        // views of the layout that this binding does not use
        os[18] as TextView
        os[24] as FrameLayout
        os[20] as ImageView
        os[19] as TextView
        os[16] as TextView
        os[17] as TextView
        os[23] as View
        os[22] as ImageView
        os[21] as TextView
        textView.tag = null
        linearLayout.tag = null
        textView3.tag = null
        textView4.tag = null
        textView5.tag = null
        textView6.tag = null
        noteCount.tag = null
        footer.tag = null
        (os[0] as ConstraintLayout).tag = null
        scrollView = os[1] as NestedScrollView
        scrollView.tag = null
        saveButton = os[14] as MaterialButton
        saveButton.tag = null
        progressBar = os[15] as ProgressBar
        progressBar.tag = null
        statusIcon = os[6] as ImageView
        statusIcon.tag = null
        maxLength.tag = null
        noteEdit.tag = null
        this.root.tag = null
        // setRootTag attaches this binding to the root view.
        setRootTag(root)
        // listeners
        mCallback2 = OnClickListener(this, 4)
        // The number given to each callback is the sourceId in _internalCallbackOnClick: 1 contentLayout
        // (select child), 3 footerLayout (start date), 4 rootLayout (stop date), 5 saveButton, 2
        // the noteInput focus handler.
        mCallback1 = OnFocusChangeListener(this, 2)
        mCallback3 = OnClickListener(this, 5)
        mCallback5 = OnClickListener(this, 3)
        mCallback4 = OnClickListener(this, 1)
        // invalidateAll must follow the callback assignments, because the first executeBindings
        // attaches those callbacks under the 0x40 bit.
        invalidateAll()
    }

    /**
     * 0x40 is in every mask executeBindings tests, and it is the only bit that attaches the click
     * and focus listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Each localFieldId must equal the id passed to updateLiveDataRegistration for the same
     * source: 0 save button state, 1 loading, 2 fromDateEnabled, 3 isSaveEnabled, 4 daily note.
     * Each handler sets its bit only for fieldId 0 and otherwise returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeViewModelSaveButtonState(obj as LiveData<*>?, fieldId)
            1 ->
                return onChangeViewModelLoadingState(obj as MutableLiveData<*>?, fieldId)
            2 ->
                return onChangeViewModelFromDateEnabled(obj as MutableLiveData<*>?, fieldId)
            3 ->
                return onChangeViewModelContentVisible(obj as MutableLiveData<*>?, fieldId)
            4 ->
                return onChangeViewModelDailyNote(obj as TripleCombinedLiveData<*, *, *, *>?, fieldId)
            else -> {
            }
        }
        return false
    }

    private fun onChangeViewModelSaveButtonState(viewModelSaveButtonState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoadingState(viewModelLoadingState: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFromDateEnabled(viewModelFromDateEnabled: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelContentVisible(viewModelContentVisible: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDailyNote(
        viewModelDailyNote: TripleCombinedLiveData<*, *, *, *>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Only id 9 is accepted. Its 0x20 bit is in every value mask but is not the 0x40 listener bit,
     * so swapping view models re-reads all state without reattaching listeners. The callbacks read
     * viewModel when they fire, so they follow the new one anyway.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            viewModel = variable as BaseManageDailyNoteViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The sourceId is the number each OnClickListener was built with in init, and every case does
     * nothing without a view model. The date cases post only while dailyNote holds a
     * DailyNoteData: 3 pairs it with START and 4 with STOP_DATE, so a click before the note loads
     * is dropped.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    Timber.Forest.e("Daily note: Select child")
                    viewModel.pendingEvent.setValue(Event(Unit))
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    Timber.Forest.e("Daily note: From date")
                    val dailyNoteData = viewModel.dailyNote.value as DailyNoteData?
                    if (dailyNoteData != null) {
                        viewModel.datePickerRequest.setValue(Event(Pair(dailyNoteData, DatePickerType.START)))
                    }
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    Timber.Forest.e("Daily note: To date")
                    val dailyNoteData = viewModel.dailyNote.value as DailyNoteData?
                    if (dailyNoteData != null) {
                        viewModel.datePickerRequest.setValue(Event(Pair(dailyNoteData, DatePickerType.STOP_DATE)))
                    }
                }
            }
            5 -> {
                val viewModel = this.viewModel
                viewModel?.saveDailyNote()
            }
        }
    }

    /**
     * The sourceId is not checked. With a view model present, gaining focus only writes a log
     * line, and losing focus does nothing.
     */
    override fun _internalCallbackOnFocusChange(sourceId: Int, hasFocus: Boolean) {
        if (viewModel != null && hasFocus) {
            Timber.Forest.e("Daily note: Note")
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock. The null and false defaults below are what
        // the views receive when there is no view model.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = this.viewModel
        var afterTextChanged: AfterTextChangedImpl? = null
        var stopDateText: String? = null
        var startDateText: String? = null
        var note: String? = null
        var childNameIsNull = false
        var childIconDrawable: Drawable? = null
        var counterText: String? = null
        var childSectionVisible = false
        var loading = false
        var childName: String? = null
        var childSelectionEnabled = false
        var childSelectionDisabled = false
        var saveButtonEnabled = false
        var contentVisible = false

        if (dirtyFlags and 0x7fL != 0L) {
            // A change to saveButtonState alone (0x1) reaches only this read and the
            // saveButton.setEnabled call at the end.
            if (dirtyFlags and 0x61L != 0L) {
                var viewModelSaveButtonState: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelSaveButtonState = viewModel.getSaveButtonState()
                }
                updateLiveDataRegistration(0, viewModelSaveButtonState)
                saveButtonEnabled = ViewDataBinding.safeUnbox(viewModelSaveButtonState?.value as Boolean?)
            }
            if (dirtyFlags and 0x62L != 0L) {
                var viewModelLoadingState: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState
                }
                updateLiveDataRegistration(1, viewModelLoadingState)
                loading = ViewDataBinding.safeUnbox(viewModelLoadingState?.value as Boolean?)
            }
            // These values come from view model methods rather than observed LiveData, so here
            // they are refreshed only on a new view model or a full refresh. childSelectionEnabled
            // is also re-read later under 0x80.
            if (dirtyFlags and 0x60L != 0L) {
                if (viewModel != null) {
                    afterTextChanged = textWatcher
                    if (afterTextChanged == null) {
                        afterTextChanged = AfterTextChangedImpl()
                        textWatcher = afterTextChanged
                    }
                    afterTextChanged.viewModel = viewModel
                    childSectionVisible = viewModel.isDateRangeValid()
                    childSelectionEnabled = viewModel.isFormValid()
                }
                childSelectionDisabled = !childSelectionEnabled
            }
            // isSaveEnabled decides both scrollView visibility and whether fromDateEnabled is
            // consulted. Example: fromDateEnabled changes and sets 0x4. If isSaveEnabled is true,
            // 0x400 is added and the footer takes the new value. If it is false, 0x200 is added
            // instead, fromDateEnabled is not read, and the footer is disabled.
            val contentFlags = dirtyFlags and 0x6cL
            if (contentFlags != 0L) {
                var viewModelContentVisible: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.isSaveEnabled
                }
                updateLiveDataRegistration(3, viewModelContentVisible)
                contentVisible = ViewDataBinding.safeUnbox(viewModelContentVisible?.value as Boolean?)
                if (contentFlags != 0L) {
                    // 0x400 makes the from-date enabled state below get read
                    dirtyFlags = if (contentVisible) {
                        dirtyFlags or 0x400L
                    } else {
                        dirtyFlags or 0x200L
                    }
                }
            }
            // Every note-derived text is computed here. With no note data they all stay null, and
            // childId counts as null.
            val noteFlags = dirtyFlags and 0x70L
            if (noteFlags != 0L) {
                var viewModelDailyNote: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelDailyNote = viewModel.dailyNote
                }
                updateLiveDataRegistration(4, viewModelDailyNote)
                val dailyNoteData = viewModelDailyNote?.value as DailyNoteData?
                var childId: String? = null
                // A present date string is parsed by DateUtils and reformatted as date only; a
                // missing date leaves its text null.
                if (dailyNoteData != null) {
                    val stopDate = dailyNoteData.stopDate
                    val stopDateTime: LocalDateTime? = if (stopDate != null) {
                        DateUtils.parseIsoDateTime(stopDate)
                    } else {
                        null
                    }
                    stopDateText = if (stopDateTime != null) DateUtils.formatDateOnly(stopDateTime) else null
                    val startDate = dailyNoteData.startDate
                    val startDateTime: LocalDateTime? = if (startDate != null) {
                        DateUtils.parseIsoDateTime(startDate)
                    } else {
                        null
                    }
                    startDateText = if (startDateTime != null) DateUtils.formatDateOnly(startDateTime) else null
                    childName = dailyNoteData.childName
                    childId = dailyNoteData.childId
                    note = dailyNoteData.note
                }
                childNameIsNull = childName == null
                val childIdIsNull = childId == null
                if (noteFlags != 0L) {
                    // A missing child name adds 0x4100. A present name adds 0x2080, whose 0x80 bit
                    // makes the isFormValid re-read below run.
                    dirtyFlags = if (childNameIsNull) {
                        dirtyFlags or 16640L
                    } else {
                        dirtyFlags or 8320L
                    }
                }
                if (dirtyFlags and 0x70L != 0L) {
                    dirtyFlags = if (childIdIsNull) {
                        dirtyFlags or 65536L
                    } else {
                        dirtyFlags or 32768L
                    }
                }
                // The counter string takes the note length as its format argument, 0 when there is
                // no note. A 12-character note passes 12.
                val noteLength = note?.length ?: 0
                // The icon is chosen by childId alone, not by the name.
                childIconDrawable = if (childIdIsNull) {
                    AppCompatResources.getDrawable(statusIcon.context, 2131231044)
                } else {
                    AppCompatResources.getDrawable(statusIcon.context, 2131231001)
                }
                counterText = maxLength.resources.getString(2132017483, noteLength)
            }
        }

        var fromDateEnabled = false
        // 0x400 is set only when isSaveEnabled was true above, so fromDateEnabled is read and
        // re-registered only while the content is visible.
        if (dirtyFlags and 0x400L != 0L) {
            var viewModelFromDateEnabled: LiveData<*>? = null
            if (viewModel != null) {
                viewModelFromDateEnabled = viewModel.fromDateEnabled
            }
            updateLiveDataRegistration(2, viewModelFromDateEnabled)
            fromDateEnabled = ViewDataBinding.safeUnbox(viewModelFromDateEnabled?.value as Boolean?)
        }
        val dailyNoteFlags = dirtyFlags and 0x70L
        // A missing child name is replaced by a string resource. The else branch has no effect on
        // the views, because the name is applied only under 0x70 below.
        if (dailyNoteFlags != 0L) {
            if (childNameIsNull) {
                childName = textView4.resources.getString(2132017480)
            }
        } else {
            childName = null
        }
        // 0x80 is set only when a daily-note update finds a child name, so selection state then
        // follows the current isFormValid result.
        if (dirtyFlags and 0x80L != 0L) {
            if (viewModel != null) {
                childSelectionEnabled = viewModel.isFormValid()
            }
            childSelectionDisabled = !childSelectionEnabled
        }
        var childNameColor = 0
        if (dailyNoteFlags != 0L) {
            // The name takes the first colour when it is missing or child selection is disabled,
            // and the second otherwise. Example: with a name present and isFormValid false,
            // childSelectionDisabled is true, so the first colour is used.
            val childNameInactive = if (childNameIsNull) true else childSelectionDisabled
            if (dailyNoteFlags != 0L) {
                dirtyFlags = if (childNameInactive) {
                    dirtyFlags or 4096L
                } else {
                    dirtyFlags or 2048L
                }
            }
            childNameColor = if (childNameInactive) {
                ViewDataBinding.getColorFromResource(textView4, 2131100470)
            } else {
                ViewDataBinding.getColorFromResource(textView4, 2131100490)
            }
        }
        val fromDateFlags = dirtyFlags and 0x6cL
        var fromDateClickable = false
        if (fromDateFlags != 0L) {
            // The footer is enabled only when the content is visible and fromDateEnabled is true.
            fromDateClickable = if (!contentVisible) false else fromDateEnabled
        }

        // With no view model, afterTextChanged is null, so setTextWatcher gets no after-change
        // handler while the inverse listener stays attached.
        if (dirtyFlags and 0x60L != 0L) {
            setVisible(textView, childSectionVisible)
            setVisible(linearLayout, childSectionVisible)
            this.linearLayout.setEnabled(childSelectionEnabled)
            setVisible(textView3, childSectionVisible)
            setVisible(textView5, childSectionVisible)
            setInvisible(statusIcon, childSelectionDisabled)
            TextViewBindingAdapter.setTextWatcher(noteEdit, null, null, afterTextChanged, inverseTextListener)
        }

        // linearLayout sends sourceId 1, footer 3, root 4 and saveButton 5, and noteEdit focus
        // sends 2.
        if (dirtyFlags and 0x40L != 0L) {
            this.linearLayout.setOnClickListener(mCallback4)
            this.footer.setOnClickListener(mCallback5)
            this.saveButton.setOnClickListener(mCallback3)
            noteEdit.setEditTextTouchListener()
            setOnFocusChange(noteEdit, mCallback1)
            this.root.setOnClickListener(mCallback2)
        }

        if (dirtyFlags and 0x70L != 0L) {
            TextViewBindingAdapter.setText(textView4, childName)
            this.textView4.setTextColor(childNameColor)
            TextViewBindingAdapter.setText(textView6, stopDateText)
            TextViewBindingAdapter.setText(noteCount, startDateText)
            this.statusIcon.setImageDrawable(childIconDrawable)
            TextViewBindingAdapter.setText(maxLength, counterText)
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so writing back a note the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(noteEdit, note)
        }
        if (fromDateFlags != 0L) {
            this.footer.setEnabled(fromDateClickable)
        }
        if (dirtyFlags and 0x68L != 0L) {
            setVisible(scrollView, contentVisible)
        }
        if (dirtyFlags and 0x61L != 0L) {
            this.saveButton.setEnabled(saveButtonEnabled)
        }
        if (dirtyFlags and 0x62L != 0L) {
            setVisible(progressBar, loading)
        }
    }

    /**
     * Copies each edit into editedDailyNote. viewModel must be set before the watcher fires or the
     * !! throws; executeBindings sets it before installing the watcher. The value is changed in
     * place and then set again, so observers are notified even though the object is unchanged, and
     * setValue runs even when the value is null.
     */
    class AfterTextChangedImpl : TextViewBindingAdapter.AfterTextChanged {
        @JvmField
        var viewModel: BaseManageDailyNoteViewModel? = null

        override fun afterTextChanged(editable: Editable) {
            val viewModel = this.viewModel!!
            val editedDailyNote: MutableLiveData<EditedDailyNoteData> = viewModel.editedDailyNote
            val editedDailyNoteData = editedDailyNote.value as EditedDailyNoteData?
            if (editedDailyNoteData != null) {
                editedDailyNoteData.note = editable.toString()
            }
            editedDailyNote.setValue(editedDailyNoteData)
        }
    }

    /**
     * The nine ids map to indices 16 to 24, the slots that init casts without keeping.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362593, 16)
            sViewsWithIds.put(2131362594, 17)
            sViewsWithIds.put(2131361960, 18)
            sViewsWithIds.put(2131362355, 19)
            sViewsWithIds.put(2131362350, 20)
            sViewsWithIds.put(2131362897, 21)
            sViewsWithIds.put(2131362892, 22)
            sViewsWithIds.put(2131362727, 23)
            sViewsWithIds.put(2131362057, 24)
        }
    }
}
