package com.elnovio.bc.domain.payment;

/**
 * A DistributionValidator is an object that determines whether the distribution logic should run.
 */
public interface DistributionValidator {

  /**
   * Checks whether the date that is being used to determine if distribution should run.
   * @return <code>true</code> if it is the appropriate time for the distribution logic to run.
   */
  public boolean shouldExecuteDistribution();
}
