/*
 * This is the callback that list items use to report a tapped municipality. The view model
 * implements it.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectmunicipality

import com.torrinex.mykindergartenemployee.model.domain.Municipality

interface SelectMunicipalityListener {
    fun onMunicipalitySelected(municipality: Municipality)
}
