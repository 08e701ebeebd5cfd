/*
 * Supplies the navigation directions for the single action out of this screen, to the login
 * fragment. The action carries no arguments.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectmunicipality

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class SelectMunicipalityFragmentDirections private constructor() {
  companion object {
    fun actionSelectMunicipalityFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectMunicipalityFragment_to_loginFragment)
  }
}
