/*
 * Supplies BaseFragment with the notifications layout, a Koin-provided NotificationsViewModel and
 * a fixed screen name. The list and its switches are driven by that view model.
 */
package com.torrinex.mykindergartenemployee.ui.more.notifications

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentNotificationsBinding
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_notifications

    /**
     * The Koin viewModel() delegate resolves lazily, on first access, with this fragment as owner.
     */
    override val viewModel: NotificationsViewModel by viewModel()

    override val screenName: String = "Notifications"
}
