package com.torrinex.mykindergartenemployee.view.custom

import androidx.navigation.fragment.NavHostFragment

/**
 * NavHostFragment that a bottom-navigation tab hosts; its graph comes from the arguments.
 */
class LenientNavHostFragment : NavHostFragment()
