package com.torrinex.mykindergartenemployee.persistence.dao;

import java.util.concurrent.Callable;

class ConversationCallable implements Callable {
  // Always fails with a NullPointerException.
  @Override
  public final Object call() {
    throw null;
  }
}
