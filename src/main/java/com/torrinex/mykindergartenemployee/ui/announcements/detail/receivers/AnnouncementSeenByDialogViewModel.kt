/*
 * Exposes the guardian list to the seen-by dialog's layout. The constructor array is copied into a
 * list held by LiveData. itemBinding tells the binding-collection adapter to bind each guardian to
 * the receiver variable of item_announcement_seen_by. The delegates go straight to BaseViewModel.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class AnnouncementSeenByDialogViewModel(
    guardians: Array<AnnouncementReceiverChildGuardian>,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * toList builds a new list, so later writes to the passed array do not change what is shown.
     */
    val guardians: MutableLiveData<List<AnnouncementReceiverChildGuardian>> = MutableLiveData(guardians.toList())
    val itemBinding =
        ItemBinding.of<AnnouncementReceiverChildGuardian>(BR.receiver, R.layout.item_announcement_seen_by)
}
