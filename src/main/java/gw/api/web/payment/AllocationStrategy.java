/*
 * Contract for spreading a pool's amounts over a list of distribution items.
 */
package gw.api.web.payment;

import gw.bc.payment.entity.BaseDistItem;

import java.util.List;

public interface AllocationStrategy {
  public void allocate(List<BaseDistItem> distributionItems, AllocationPool amountToPay);
}
