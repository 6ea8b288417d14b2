package com.elnovio.bc.domain.commission;

/**
 * Subtype of <code>RuntimeException</code>, that must be thrown when <code>CommissionPlan</code> is in the wrong state so that
 * the response can't be performed or the state is illegal.
 */
public class InvalidCommissionPlanStateException extends RuntimeException {
  /**
   * Takes only a message; no constructor carries a cause.
   */
  public InvalidCommissionPlanStateException(String message) {
    super(message);
  }
}
