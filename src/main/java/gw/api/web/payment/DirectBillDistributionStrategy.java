package gw.api.web.payment;

import gw.bc.payment.entity.BaseDist;

/**
 * In addition to the abstract methods from DistributionStrategy, a class that extends this one must
 * implement allocate.
 */
public abstract class DirectBillDistributionStrategy extends DistributionStrategy {

  /**
   * Spreads the given amount according to this strategy.
   */
  public abstract void allocate(BaseDist amountToDistribute);

}
