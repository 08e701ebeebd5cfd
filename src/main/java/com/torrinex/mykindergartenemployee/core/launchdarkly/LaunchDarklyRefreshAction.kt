/*
 * Rx Action that asks the given manager to recompute its toggle maps when run.
 */
package com.torrinex.mykindergartenemployee.core.launchdarkly

import io.reactivex.functions.Action

class LaunchDarklyRefreshAction(private val owner: LaunchDarklyManagerImpl) : Action {
  override fun run() {
    owner.refreshFlags()
  }
}
