/*
 * Binds one image attachment in a diary post: the attachment's preview URL is loaded with Glide
 * into a rounded, center-cropped image. A tap on the row sends the attachment to the listener.
 * setVariable marks bit 1 for the attachment or bit 2 for the listener and requests a rebind, and
 * invalidateAll marks bit 4. executeBindings clears the bits under the lock before acting on them.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.shared.utils.UiConstants
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryDetailListener

class ItemDiaryDetailImageBindingImpl(component: DataBindingComponent?, view: View?) :
    ItemDiaryDetailImageBinding(component, view, 0), OnClickListener.Listener {

    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout
    val imageView: ImageView
    val callback: OnClickListener

    init {
        // Two slots are mapped: slot 0 is the root and slot 1 the image view.
        val values = ViewDataBinding.mapBindings(component, view, 2, null, null)

        rootLayout = values[0] as ConstraintLayout
        rootLayout.tag = null

        imageView = values[1] as ImageView
        imageView.tag = null

        setRootTag(view)

        callback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun onFieldChange(sourceId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        if (4 == variableId) {
            mAttachment = variable as DiaryPostAttachment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(4)
            requestRebind()
            variableSet = true
        } else if (5 == variableId) {
            mListener = variable as DiaryDetailListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(5)
            requestRebind()
            variableSet = true
        }
        return variableSet
    }

    /**
     * Both values are read at click time. The attachment is passed on as it is, null included, and
     * nothing happens when the listener is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val attachment = mAttachment
        val listener = mListener
        listener?.onAttachmentClick(attachment)
    }

    override fun executeBindings() {
        var variableSet: Long
        var previewUrl: String? = null
        val attachment: DiaryPostAttachment?

        synchronized(this) {
            variableSet = dirtyFlags
            dirtyFlags = 0
        }

        attachment = this.mAttachment
        // Mask 5 means a new attachment or a full rebind reloads the image; a listener change
        // alone does not.
        val dirtyFlagsLong = variableSet and 5L

        /** Get item property values */
        if (dirtyFlagsLong != 0L) {
            previewUrl = attachment?.previewUrl
        }

        // Bit 4 comes only from invalidateAll, so the click listener is attached once, on the
        // root.
        if (variableSet and 4L != 0L) {
            rootLayout.setOnClickListener(callback)
        }

        if (dirtyFlagsLong != 0L) {
            val view = imageView

            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
            // image. If loading fails, Glide shows the error drawable.
            val requestOptions = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(UiConstants.DIARY_ROUNDED_CORNERS_RADIUS.value)
                )
                .error(2131231016)

            // Glide is given the application context, so the request is not tied to an Activity or
            // Fragment lifecycle. A new load into the same view replaces the previous request.
            Glide.with(EmployeeApp.instance.applicationContext)
                .load(previewUrl)
                .apply(requestOptions)
                .listener(PreviewRequestListener(imageView = view))
                .into(view)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }
}
