/*
 * Contract for feature-flag setup: initialize the client, identify the current user again, and
 * expose three LiveData maps from toggle type to enabled state.
 */
package com.torrinex.mykindergartenemployee.core.launchdarkly

import androidx.lifecycle.MutableLiveData

import com.torrinex.mykindergartenemployee.model.type.FeatureToggleType

interface LaunchDarklyManager {
  fun initialize()
  fun identifyUser()

  fun getFeatureToggles(): MutableLiveData<Map<FeatureToggleType, Boolean>>
  fun getSettingsToggles(): MutableLiveData<Map<FeatureToggleType, Boolean>>
  fun getConsentToggles(): MutableLiveData<Map<FeatureToggleType, Boolean>>
}
