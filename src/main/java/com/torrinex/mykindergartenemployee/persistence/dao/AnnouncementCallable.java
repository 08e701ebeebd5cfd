package com.torrinex.mykindergartenemployee.persistence.dao;

import java.util.concurrent.Callable;

class AnnouncementCallable implements Callable {
  // Always fails with a NullPointerException.
  @Override
  public final Object call() {
    throw null;
  }
}
