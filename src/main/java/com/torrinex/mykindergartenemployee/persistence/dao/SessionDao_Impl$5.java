/*
 * A Callable whose call() throws a NullPointerException instead of returning.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import java.util.concurrent.Callable;

class SessionDao_Impl$5 implements Callable {
  @Override
  public final Object call() {
    throw null;
  }
}
