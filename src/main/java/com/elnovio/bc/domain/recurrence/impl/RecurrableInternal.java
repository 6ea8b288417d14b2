package com.elnovio.bc.domain.recurrence.impl;

import com.elnovio.bc.domain.recurrence.gen.RecurrableInternalStubI;

import gw.bc.recurrence.entity.Recurrable;

/**
 * Internal view of Recurrable that adds recur(), which moves nextDate forward.
 */
public interface RecurrableInternal extends RecurrableInternalStubI, Recurrable {

  /**
   * Update the <code>nextDate</code> according to the following rules:
   * <ul>
   * <li><code>nextDate = nextDateAfter(dayOfMonth, nextDate)</code></li>
   * </ul>
   */
  public void recur();
}
