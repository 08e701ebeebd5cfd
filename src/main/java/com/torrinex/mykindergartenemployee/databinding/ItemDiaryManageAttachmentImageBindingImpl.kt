/*
 * Binds one diary attachment preview into a list row. setVariable stores the attachment (variable
 * 4) or the listener (variable 5), sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears those bits to decide which views to update. Bit 0x1 marks the attachment, 0x2
 * the listener and 0x4 a full invalidation, which is the only pass that installs the two click
 * handlers. Clicks reach _internalCallbackOnClick with the id given to each OnClickListener, and
 * the attachment and listener are read at click time, so a listener change alone needs no view
 * update.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.ui.diary.manage.ManageDiaryListener
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView

/**
 * mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the squircle view and
 * 2 the image view.
 */
class ItemDiaryManageAttachmentImageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemDiaryManageAttachmentImageBinding(
    bindingComponent, root,
    bindings[2] as ImageView,
    bindings[1] as SquircleImageView
), OnClickListener.Listener {
    /**
     * Starts with every bit set; init replaces it with 0x4 straight away through invalidateAll.
     */
    var dirtyFlags: Long = -1
    val containerClickListener: OnClickListener
    val contentImageClickListener: OnClickListener

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        imageView.setTag(null)
        squircleView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        // Id 1 goes on the squircle view and id 2 on the image view in executeBindings, and
        // _internalCallbackOnClick branches on these ids.
        containerClickListener = OnClickListener(this, 1)
        contentImageClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Id 1 asks the listener to remove the attachment and id 2 reports a click on it; any other id
     * does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        if (sourceId == 1) {
            val argAttachment = mAttachment
            val argListeners = mListener
            // A missing attachment or listener drops the
            // click.
            if (argListeners != null && argAttachment != null) {
                argListeners.onAttachmentRemoved(argAttachment)
            }
        } else if (sourceId == 2) {
            val argAttachment = mAttachment
            val argListeners = mListener
            if (argListeners != null && argAttachment != null) {
                argListeners.onAttachmentClicked(argAttachment)
            }
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced, but 0x4 on its own
            // still makes executeBindings run every step.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        when (variableId) {
            4 -> {
                mAttachment = variable as DiaryPostAttachment?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            5 -> {
                mListener = variable as ManageDiaryListener?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(5)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var currentDirtyFlags: Long
        // The flags are copied and cleared under the lock, so a setVariable arriving while views
        // update sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val attachment = this.mAttachment
        // Non-zero when the attachment changed (0x1) or on a full invalidation (0x4); a listener
        // change alone (0x2) leaves the image as it is.
        val attachmentDirty = currentDirtyFlags and 0x5L
        val dataPreviewUrl: String? =
            if (attachmentDirty != 0L && attachment != null) attachment.previewUrl else null
        if (currentDirtyFlags and 0x4L != 0L) {
            this.imageView.setOnClickListener(this.contentImageClickListener)
            this.squircleView.setOnClickListener(this.containerClickListener)
        }
        if (attachmentDirty != 0L) {
            val view = this.imageView
            // Each load goes through the application context, with a solid colour placeholder, a
            // separate error drawable and center cropping; a null attachment passes a null URL to
            // Glide.
            val placeholder = ColorDrawable(ContextCompat.getColor(view.context, 2131100465))
            Glide.with(EmployeeApp.getInstance().applicationContext)
                .asDrawable()
                .load(dataPreviewUrl)
                .placeholder(placeholder)
                .error(2131231014)
                .centerCrop()
                .into(view)
        }
    }
}
