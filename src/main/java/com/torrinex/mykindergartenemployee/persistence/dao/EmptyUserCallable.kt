/*
 * A Callable whose call() always throws NullPointerException and never returns a value.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import java.util.concurrent.Callable

internal class EmptyUserCallable : Callable<Any> {
  public override fun call() {
    throw NullPointerException()
  }
}
