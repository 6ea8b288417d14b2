/*
 * Sets every distribution item of a payment to apply zero gross and zero commission, whatever
 * amount was received; the pool is built only to supply the currency for those zeros.
 */
package gw.api.web.payment;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;

import java.util.List;

public class AllZeroDistributionStrategy extends DirectBillDistributionStrategy {
  @Override
  public void allocate(BaseDist directBillPayment) {
    AllocationPool allocationPool = AllocationPool.withGross(directBillPayment.getBaseMoneyReceived().getAmount());
    allocate(directBillPayment.getDistItemsList(), allocationPool);
  }

  @Override
  public void allocate(List<BaseDistItem> distItems, AllocationPool amountToPay) {
    if (distItems.size() == 0) {
      return;
    }

    // Every item must belong to the first item's payment; the check runs on each item before it is
    // zeroed.
    BaseDist targetDist = distItems.get(0).getBaseDist();
    for (BaseDistItem item : distItems) {
      checkDistItemIsOnSamePayment(item, targetDist);
      item.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(amountToPay.getCurrency()));
      item.setCommissionAmountToApply(MonetaryAmountsInternal.zeroOf(amountToPay.getCurrency()));
    }
  }
}
