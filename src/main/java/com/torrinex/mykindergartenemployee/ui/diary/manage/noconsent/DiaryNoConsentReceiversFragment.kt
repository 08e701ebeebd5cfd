/*
 * Attaches the no-consent receivers view model, injected by Koin, to the shared receivers screen
 * and gives that screen its name.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.noconsent

import com.torrinex.mykindergartenemployee.ui.diary.receivers.BaseDiaryReceiversFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiaryNoConsentReceiversFragment : BaseDiaryReceiversFragment() {
    override val screenName: String = "No Consent Diary Post Receivers"
    override val viewModel: DiaryNoConsentReceiversViewModel by viewModel()

}
