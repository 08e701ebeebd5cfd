/*
 * Hosts the What's New screen by giving the base fragment its layout, a screen name and a
 * Koin-injected WhatsNewViewModel.
 */
package com.torrinex.mykindergartenemployee.ui.more.whatsnew

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentWhatsNewBinding
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatsNewFragment : BaseFragment<FragmentWhatsNewBinding>() {
    val title= "What's New"
    override val screenName: String
        get() = title

    /**
     * Declared as BaseViewModel, so this fragment sees only base members and not
     * WhatsNewViewModel's items.
     */
    override val viewModel: BaseViewModel by viewModel<WhatsNewViewModel>()
    override val layoutId: Int = R.layout.fragment_whats_new
}
