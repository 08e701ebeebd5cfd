/*
 * Binds the chat screen's views to a ChatViewModel. A change in any of five observed view-model
 * values sets one bit in dirtyFlags, requestRebind schedules executeBindings, and that method
 * reads and clears the flags under the lock before refreshing only the views whose bits are set.
 * Setting the view model marks 0x20 and invalidateAll marks 0x40, and both bits are in every mask,
 * so either one refreshes everything. Only the full pass attaches the text watcher and the
 * send-icon listener. Typed text flows back through textInverseListener into draftText, and an
 * end-icon tap reaches _internalCallbackOnClick with source id 1.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView
import com.torrinex.mykindergartenemployee.ui.chat.ChatViewModel
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters
import timber.log.Timber

class FragmentChatBindingImpl private constructor(component: DataBindingComponent?, view: View, variables: Array<Any?>) :
    FragmentChatBinding(component, view, variables[1] as NoInternetView, variables[3] as RecyclerView, variables[5] as TextInputEditText, variables[4] as TextInputLayout),
    OnClickListener.Listener {
    // Writes the text typed into the input field back into the view model
    val textInverseListener: InverseBindingListener = object : InverseBindingListener {
        // Called by the text watcher after an edit. When no view model is bound, or its draftText
        // is null, the typed text stays in the field and is not stored in the model.
        override fun onChange() {
            val inputFieldDraftText = TextViewBindingAdapter.getTextString(inputField)
            val model = mViewModel
            if (model != null) {
                val draftText = model.draftText
                if (draftText != null) {
                    // setValue updates the value at once and notifies draftText's observer, which
                    // sets bit 0x10 for the next pass.
                    draftText.setValue(inputFieldDraftText)
                }
            }
        }
    }

    // One bit per observed field (0x01..0x10), 0x20 for the view model, 0x40 for a full rebind
    var dirtyFlags: Long = -1L
    /**
     * Shown or hidden from isLoading in executeBindings.
     */
    val contentLayout: LinearLayout
    /**
     * Shown or hidden from loadingState in executeBindings.
     */
    val progressBar: ProgressBar
    /**
     * Forwards end-icon taps to _internalCallbackOnClick with source id 1. It is created in init
     * before invalidateAll, so the first full pass can attach it.
     */
    val sendClickListener: OnClickListener

    /**
     * mapBindings collects 7 views into the array that the private constructor reads by index: 0
     * root, 1 no-internet view, 2 content layout, 3 list, 4 input layout, 5 input field, 6
     * progress bar.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null))

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and slot n
     * sets bit 1 shl n. For example, slot 3 (the connection manager) sets 0x08. A true result
     * requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelMessages(obj as LiveData<*>?, fieldId)
        1 -> onChangeViewModelIsLoading(obj as MutableLiveData<*>?, fieldId)
        2 -> onChangeViewModelLoadingState(obj as MutableLiveData<*>?, fieldId)
        3 -> onChangeViewModelInternetConnectionManager(obj as InternetConnectionManager?, fieldId)
        4 -> onChangeViewModelDraftText(obj as MutableLiveData<*>?, fieldId)
        else -> false
    }

    /**
     * Only id 9, the view model, is handled; any other id returns false. The new model's values
     * are re-registered for observation during the next executeBindings.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 9) return false
        mViewModel = variable as ChatViewModel?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(9)
        requestRebind()
        return true
    }

    /**
     * Does nothing when no model is bound. It sends only when draftText is non-empty and
     * authDelegate has user info. The message comes from createTempMessage(null, null), so the
     * draft is not passed in directly.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val model = mViewModel
        if (model != null) {
            Timber.Forest.e("Chat: Send")
            val text = model.draftText.value
            if (!(text.isNullOrEmpty() || model.authDelegate.userInfo == null)) model.sendMessage(model.createTempMessage(null, null))
        }
    }

    /**
     * Each onChange helper accepts only fieldId 0, which is a change of the whole value. Other ids
     * return false, so no rebind is requested.
     */
    private fun onChangeViewModelDraftText(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelIsLoading(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelInternetConnectionManager(data: InternetConnectionManager?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        return true
    }

    private fun onChangeViewModelLoadingState(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelMessages(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    /**
     * Flags are copied and zeroed under the lock, so changes that arrive during this pass set
     * fresh bits for the next one. Example: a loadingState change sets 0x04, and 0x04 and 0x64 is
     * nonzero, so only the progress bar block runs.
     */
    override fun executeBindings() {
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = mViewModel
        val messagesDirty = mDirtyFlags and 0x61L != 0L
        // The four list inputs are read only under mask 0x61. Otherwise they stay null, and the
        // adapter call, guarded by the same mask, is skipped.
        val diffCallback = if (messagesDirty && model != null) model.diffCallback else null
        val messagesItemBinding = if (messagesDirty && model != null) model.messagesItemBinding else null
        val messagesData = if (messagesDirty && model != null) model.messages else null
        val messagesAdapter = if (messagesDirty && model != null) model.messagesAdapter else null
        // Re-registering slot 0 moves its observer to the current model's messages, or to none
        // when the model is null.
        if (messagesDirty) updateLiveDataRegistration(0, messagesData)
        val messages = messagesData?.value
        var contentVisible = false
        var progressVisible = false
        var noInternetVisible = false
        var draftText: CharSequence? = null
        if (mDirtyFlags and 0x62L != 0L) {
            val isLoading = model?.isLoading
            updateLiveDataRegistration(1, isLoading)
            // safeUnbox turns a null value into false, so a missing model or value hides the
            // content.
            contentVisible = ViewDataBinding.safeUnbox(isLoading?.value)
        }
        if (mDirtyFlags and 0x64L != 0L) {
            val loadingState = model?.loadingState
            updateLiveDataRegistration(2, loadingState)
            progressVisible = ViewDataBinding.safeUnbox(loadingState?.value)
        }
        if (mDirtyFlags and 0x68L != 0L) {
            val internetConnectionManager = model?.internetConnectionManager
            updateLiveDataRegistration(3, internetConnectionManager)
            val state = internetConnectionManager?.value
            // No model, no state, or connected false all show the no-internet view.
            noInternetVisible = !(state?.connected ?: false)
        }
        if (mDirtyFlags and 0x70L != 0L) {
            val draftTextData = model?.draftText
            updateLiveDataRegistration(4, draftTextData)
            draftText = draftTextData?.value
        }
        // batch finished
        if (mDirtyFlags and 0x62L != 0L) setVisible(this.contentLayout, contentVisible)
        if (mDirtyFlags and 0x64L != 0L) setVisible(this.progressBar, progressVisible)
        if (mDirtyFlags and 0x68L != 0L) setVisible(this.noInternetView, noInternetVisible)
        if (mDirtyFlags and 0x61L != 0L) {
            PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(messagesItemBinding), messages, messagesAdapter,
                BindingRecyclerViewAdapters.toAsyncDifferConfig(diffCallback))
        }
        if (mDirtyFlags and 0x70L != 0L) TextViewBindingAdapter.setText(this.inputField, draftText)
        // Runs on a full pass only. The watcher and listener stay attached through later partial
        // passes, and setVariable (0x20) alone does not reattach them.
        if (mDirtyFlags and 0x40L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textInverseListener)
            this.inputLayout.setEndIconOnClickListener(this.sendClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags instead of OR-ing them in, because 0x40 alone already sets off every
     * block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    init {
        (variables[0] as ConstraintLayout).tag = null
        this.contentLayout = variables[2] as LinearLayout
        this.contentLayout.tag = null
        this.progressBar = variables[6] as ProgressBar
        this.progressBar.tag = null
        this.noInternetView.tag = null
        this.recyclerView.tag = null
        this.inputField.tag = null
        this.inputLayout.tag = null
        // Tags the root so this binding can be found from its view. invalidateAll then schedules
        // the first full pass.
        setRootTag(view)
        this.sendClickListener = OnClickListener(this, 1)
        invalidateAll()
    }
}
