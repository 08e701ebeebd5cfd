/*
 * Holds the tab order for the daily notes pager and passes the delegates to the base view model.
 * The fragment shares this one list with the adapter, the tab titles and page tracking.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.tabs

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class DailyNotesTabsViewModel(
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * The order must match the Tab ordinals, since the fragment treats pager position 0 as
     * Tab.ACTIVE.
     */
    val tabs = arrayListOf(Tab.ACTIVE, Tab.INACTIVE)

}
