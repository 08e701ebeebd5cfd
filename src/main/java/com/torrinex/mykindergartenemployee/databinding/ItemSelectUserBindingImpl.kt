/*
 * Binds one UserFullInfo and a SelectUserActionsListener into a swipeable row with a name and an
 * avatar. Dirty bit 1 marks the user, 2 the listener and 4 a full invalidate. executeBindings
 * drains the bits under the instance lock, refreshes the name and its selected style on bit 1 or
 * 4, and on bit 4 attaches two click listeners and a swipe callback. All three callbacks land back
 * in this class and read the current user and listener when they fire, so they are attached once
 * and never rebuilt.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.generated.callback.Function0
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.User
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.shared.databinding.setOnSwipeClampReached
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserActionsListener
import ru.rambler.libs.swipe_layout.SwipeLayout

class ItemSelectUserBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemSelectUserBinding(component, view, (bindings[0] as SwipeLayout), (bindings[2] as ImageView), (bindings[1] as TextView)), OnClickListener.Listener, Function0.Listener {

    /**
     * Maps four slots, with the id in viewIdMapping filling slot 3, and passes the array to the
     * primary constructor, which casts slot 0 to SwipeLayout, slot 1 to TextView and slot 2 to
     * ImageView.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMapping))

    /**
     * Starts with all bits set; init's invalidateAll then leaves only bit 4 before the first bind.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val selectClickListener: OnClickListener
    @JvmField
    val removeClickListener: OnClickListener
    @JvmField
    val swipeCallback: Function0

    companion object {
        @JvmField
        val viewIdMapping = SparseIntArray()
            .apply {
                put(R.id.user_card_container, 3)
            }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * A listener-only change sets bit 2, which executeBindings never tests, so nothing is redrawn;
     * the callbacks see the new listener the next time they fire.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variable 4 is the user, variable 5 the actions listener
        if (4 == variableId) {
            mUser = value as UserFullInfo?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else if (5 == variableId) {
            mActionsListener = value as SelectUserActionsListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Source 0x2 comes from nameView and reports onUserSelected. Source 0x3 comes from avatarView
     * and reports onUserInfoClicked. Other ids are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        if (sourceId == 0x2) {
            val userInfo = this.mUser
            val actionsListener = this.mActionsListener
            // A null listener drops the event, but a null user is still passed on to
            // onUserSelected.
            if (actionsListener != null) {
                actionsListener.onUserSelected(userInfo)
            }
        } else if (sourceId == 0x3) {
            val userInfo = this.mUser
            val selectUserActionsListener = this.mActionsListener
            if (selectUserActionsListener != null) {
                selectUserActionsListener.onUserInfoClicked(userInfo)
            }
        }
    }

    public override fun executeBindings() {
        var jVar = 0L
        synchronized(this) {
            jVar = mDirtyFlags
            mDirtyFlags = 0L
        }
        var firstName: String? = null
        var isSelected = 0
        val userFullInfo = this.mUser
        // j2 is set by a user change or a full invalidate. Example: a UserFullInfo whose user is
        // null but whose isSelected is true gives firstName null and isSelected 1, so the bold
        // style and the selected state are applied with null text.
        val j2 = jVar and 5L
        if (j2 != 0L) {
            var user: User? = null
            if (userFullInfo != null) {
                isSelected = if (userFullInfo.isSelected) 1 else 0
                user = userFullInfo.user
            }
            firstName = if (user != null) {
                user.firstName
            } else null
        }
        // Runs before the text update. With only bit 4 set, j2 is also nonzero, so the first pass
        // both attaches the three callbacks and fills the name.
        if ((jVar and 4L) != 0L) {
            this.swipeLayout.setOnSwipeClampReached(this.swipeCallback)
            this.avatarView.setOnClickListener(this.removeClickListener)
            this.nameView.setOnClickListener(this.selectClickListener)
        }
        if (j2 != 0L) {
            // typeface style 1 is bold
            this.nameView.setTypeface(null, isSelected)
            this.nameView.isSelected = isSelected != 0
            TextViewBindingAdapter.setText(this.nameView, firstName)
        }
    }

    /**
     * Reaching the swipe clamp reports the same onUserInfoClicked as a tap on avatarView, with a
     * possibly null user.
     */
    override fun _internalCallbackInvoke() {
        val userInfo = this.mUser
        val selectUserActionsListener = this.mActionsListener
        if (selectUserActionsListener != null) {
            selectUserActionsListener.onUserInfoClicked(userInfo)
        }
    }

    init {
        this.swipeLayout.tag = null
        this.avatarView.tag = null
        this.nameView.tag = null
        setRootTag(view)
        // Each OnClickListener carries the source id that _internalCallbackOnClick switches on, so
        // 0x2 and 0x3 here must stay in step with that method.
        selectClickListener = OnClickListener(this, 0x2)
        removeClickListener = OnClickListener(this, 0x3)
        swipeCallback = Function0(this)
        invalidateAll()
    }
}
