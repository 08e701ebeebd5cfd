/*
 * Hosts the FAQ list with the slide-and-fade item animator. When the view is created, it settles
 * every card's previous state to match its current one.
 */
package com.torrinex.mykindergartenemployee.ui.more.faq

import android.os.Bundle
import android.view.View
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentFaqBinding
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FAQFragment : BaseFragment<FragmentFaqBinding>() {
    override val viewModel: FAQViewModel by viewModel()
    override val layoutId = R.layout.fragment_faq
    override val screenName: String
        get() = "FAQ"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.itemAnimator = FAQItemAnimator()
        // Copying cardState into prevCardState makes the next headers carry equal wasCardOpened
        // and isCardOpened values. Setting the same list again makes LiveData emit, so items is
        // rebuilt.
        val list = viewModel.cards.value
        list?.forEach { it.prevCardState = it.cardState }
        viewModel.cards.value = list
    }
}
