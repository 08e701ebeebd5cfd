/*
 * Adapts an Rx Consumer to one of two empty callbacks: kind 1 selects the failure callback, any
 * other value selects the success callback.
 */
package com.torrinex.mykindergartenemployee.core.launchdarkly

import io.reactivex.functions.Consumer

class Function1Consumer(private val kind: Int) : Consumer<Any?> {
  private val callback: Function1<*, Unit> = when (kind) {
    1 -> IdentifyUserFailure
    else -> IdentifyUserSuccess
  }

  @Suppress("UNCHECKED_CAST")
  override fun accept(it: Any?) {
    (callback as (Any?) -> Unit)(it)
  }
}
