/*
 * Passes every LaunchDarkly all-flags change to the manager, logging the changed keys and then
 * recomputing its toggle maps.
 */
package com.torrinex.mykindergartenemployee.core.launchdarkly

import com.launchdarkly.sdk.android.LDAllFlagsListener

import timber.log.Timber

class FlagsChangeListener(private val manager: LaunchDarklyManagerImpl) : LDAllFlagsListener {
  override fun onChange(it: List<String>?) {
    Timber.e("launch_darkly: changed flags $it")
    manager.refreshFlags()
  }
}
