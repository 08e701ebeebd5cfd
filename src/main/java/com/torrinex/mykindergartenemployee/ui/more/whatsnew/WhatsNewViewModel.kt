/*
 * Exposes the What's New list as LiveData: enum entries in reverse declaration order, with an
 * EmptyItem placed first.
 */
package com.torrinex.mykindergartenemployee.ui.more.whatsnew

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.impl.model.a_2
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.more.whatsnew.model.type.WhatsNewType
import com.torrinex.mykindergartenemployee.ui.shared.models.EmptyItem
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class WhatsNewViewModel(
        authDelegate: AuthDelegate,
        navigationDelegate: DataNavigationDelegate,
        errorDelegate: ErrorDelegate
): BaseViewModel(authDelegate, navigationDelegate, errorDelegate) {
    /**
     * Built once at construction; for entries A, B, C the observed list is [EmptyItem, C, B, A].
     */
    val items = WhatsNewType.values().run {
        // Newest release first
        val items =  if (isEmpty()) emptyList() else toMutableList().apply { reverse() }

        // Mapped into a List<Any> so the EmptyItem and the enum entries can share one list; an
        // empty enum yields just [EmptyItem].
        MutableLiveData(items).map {
            mutableListOf<Any>(EmptyItem()).apply {
                addAll(it)
            }
        }
    }

    val helper = a_2(23)
}
