package gw.api.web.payment;

import com.google.common.base.Preconditions;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * Allocates an amount across a payment's dist items. Subclasses choose the allocation rule.
 */
@PublishInGosu
public abstract class DistributionStrategy {

  /**
   * Allocates the pool across the given dist items.
   *
   * @param distItems                   the items to allocate
   * @param amountAvailableToDistribute the total amount available to distribute.
   */
  public abstract void allocate(List<BaseDistItem> distItems, AllocationPool amountAvailableToDistribute);

  protected void checkDistItemIsOnSamePayment(BaseDistItem distItemToCheck, BaseDist targetDist) {
    // Passes when both dists are null, or when the item's dist equals the target.
    Preconditions.checkArgument(
    (distItemToCheck.getBaseDist() == null && targetDist == null) || (distItemToCheck.getBaseDist() != null && distItemToCheck.getBaseDist().equals(targetDist)),
    "All dist items should be on the same payment, but found one item on payment " + targetDist + " and one on " + distItemToCheck.getBaseDist());
  }
}
