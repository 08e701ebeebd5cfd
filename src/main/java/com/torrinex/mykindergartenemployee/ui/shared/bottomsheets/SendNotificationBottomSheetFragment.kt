/*
 * Asks whether to send a notification and reports the answer to the parent through the Fragment
 * Result API, always under one request key. Subclasses supply the value passed as the title and a
 * ManageBottomSheetType. onCreateView hands both the title and this fragment to the binding, so
 * the layout's action reaches onSendConfirmed. A choice posts the type and a should_send flag,
 * then dismisses; a cancel posts only a cancel flag.
 */
package com.torrinex.mykindergartenemployee.ui.shared.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.DialogSendNotificationBottomSheetBinding
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SendNotificationBottomSheetListener
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType

abstract class SendNotificationBottomSheetFragment : BottomSheetDialogFragment(),
        SendNotificationBottomSheetListener {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSendNotificationBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_send_notification_bottom_sheet, container, false)

        binding.setTitleRes(getBindingVariableId())
        binding.setListener(this)
        return binding.root
    }

    /**
     * dismiss() does not go through onCancel, so a confirmed or declined choice posts only this
     * result and never the cancel one.
     */
    override fun onSendConfirmed(shouldSend: Boolean) {
        setFragmentResult(SEND_NOTIFICATION_REQUEST_KEY, bundleOf(
                "type" to getBottomSheetType(),
                "should_send" to shouldSend
        ))
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs on back press or a touch outside the sheet; this bundle has no type key, so a
        // receiver has to check for cancel before reading type.
        setFragmentResult(SEND_NOTIFICATION_REQUEST_KEY, bundleOf("cancel" to true))
    }

    abstract fun getBindingVariableId(): Int

    abstract fun getBottomSheetType(): ManageBottomSheetType

    override fun onStart() {
        super.onStart()
        val view = view
        view?.let {
            // The content view's parent is the sheet container that carries the
            // BottomSheetBehavior; BottomSheetBehavior.from throws if it has none.
            val parent = it.parent as View

            val bottomSheetBehavior = BottomSheetBehavior.from<View>(parent)

            // Makes the state fully expanded on creation.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        const val SEND_NOTIFICATION_REQUEST_KEY = "send_notification_select"
    }
}
