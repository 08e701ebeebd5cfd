/*
 * Same behaviour as EmptyUserCallable: every call() throws NullPointerException and never returns.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import java.util.concurrent.Callable

internal class EmptyUserCallable2 : Callable<Any> {
  public override fun call() {
    throw NullPointerException()
  }
}
