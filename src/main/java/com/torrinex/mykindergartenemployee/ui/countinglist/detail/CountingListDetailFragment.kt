package com.torrinex.mykindergartenemployee.ui.countinglist.detail

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListDetailBinding
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One counting list: its counted and not counted children, grouped. The list id comes as the
 * "counting_list_id" argument.
 */
class CountingListDetailFragment : BaseFragment<FragmentCountingListDetailBinding>() {

    override val layoutId: Int = R.layout.fragment_counting_list_detail

    override val screenName: String = "Counting List Detail"

    override val viewModel: CountingListDetailViewModel by viewModel {
        parametersOf(requireArguments().getString("counting_list_id"))
    }
}
