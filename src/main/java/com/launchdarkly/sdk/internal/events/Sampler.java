/*
 * Returns true with a chance of 1 in n. It always returns true for n equal to 1 and never for 0,
 * and a negative n throws.
 */
package com.launchdarkly.sdk.internal.events;

import java.util.concurrent.ThreadLocalRandom;

public final class Sampler {
  public static boolean a(long n) {
    if (n == 1) {
      return true;
    }
    if (n == 0) {
      return false;
    }
    return ThreadLocalRandom.current().nextLong(n) == 0;
  }
}
