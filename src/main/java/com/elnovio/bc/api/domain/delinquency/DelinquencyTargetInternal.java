/*
 * Exposes an internal hook that recomputes a delinquency target's status.
 */
package com.elnovio.bc.api.domain.delinquency;

import gw.api.domain.delinquency.DelinquencyTarget;

public interface DelinquencyTargetInternal extends DelinquencyTarget {
  void updateDelinquencyStatus();
}
