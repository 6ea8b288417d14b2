/*
 * Every method here changes the items it is given and returns the same objects it received. Both
 * prefill methods leave the amounts to the items themselves. distributeNetAmount carries one
 * running remainder through the list, so earlier items are served first. allocateForRedistribution
 * first sorts the payment's items into groups by charge and producer code, then hands each group
 * with its pool to a pro-rata strategy.
 */
package gw.plugin.agencybill;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.util.Ratio;
import gw.api.web.payment.AllocationPool;
import gw.api.web.payment.ProRataReversedPaymentAmountRedistributionStrategy;
import gw.bc.accounting.entity.Charge;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.pl.currency.MonetaryAmount;

import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * Default agency cycle distribution plugin. A distribution is prefilled item by item; the only
 * prefill the typelist defines (saved) keeps the amounts the items have. A net amount fills the
 * items in order, each up to its net owed, with gross and commission in the item's own proportion.
 * Redistributed pools go pro rata to the items of their charge and producer code.
 */
public class AgencyCycleDistImpl implements IAgencyCycleDist {

  public AgencyCycleDist prefillAgencyCycleDist(AgencyCycleDist agencyCycleDist, AgencyCycleDistPrefill prefillType) {
    for (BaseDistItem distItem : agencyCycleDist.getDistItemsList()) {
      InternalMethods.asBaseDistItemInternal(distItem).prefillDistribution(prefillType);
    }
    return agencyCycleDist;
  }

  /**
   * The item is returned as it came, so prefilling one item on its own changes nothing.
   */
  public BaseDistItem prefillAgencyDistItem(BaseDistItem distItem, AgencyCycleDistPrefill prefillType) {
    return distItem;
  }

  public List<BaseDistItem> distributeNetAmount(List<BaseDistItem> distItems, MonetaryAmount netDistirbutionAmount) {
    MonetaryAmount remaining = netDistirbutionAmount;
    for (BaseDistItem distItem : distItems) {
      MonetaryAmount netOwed = distItem.getNetAmountOwed();
      // A zero remainder clears this item and every item after it. An item owing the opposite sign
      // is also cleared: a positive payment cannot settle an item with a credit balance.
      if (MonetaryAmountsInternal.isZero(remaining) || !MonetaryAmountsInternal.isSameSign(netOwed, remaining)) {
        distItem.clear();
      } else if (netOwed.abs().compareTo(remaining.abs()) <= 0) {
        distItem.fillUnpaidAmounts();
        remaining = remaining.subtract(netOwed);
      } else {
        // Commission takes the same share of its amount owed as the remainder is of the net owed,
        // rounded half up in the currency. For example, a remainder of 40 against 80 net owed with
        // 20 commission owed gives a commission of 10 and a gross of 50, so gross minus commission
        // is exactly 40.
        MonetaryAmount commission = Ratio.valueOf(remaining, netOwed).multiply(distItem.getCommissionAmountOwed().getAmount())
            .toMonetaryAmount(remaining.getCurrency(), RoundingMode.HALF_UP);
        distItem.setCommissionAmountToApply(commission);
        distItem.setGrossAmountToApply(remaining.add(commission));
        // The remainder is used up, so the zero check clears every later item.
        remaining = MonetaryAmountsInternal.zeroOf(remaining.getCurrency());
      }
    }
    return distItems;
  }

  public void allocateForRedistribution(AgencyCyclePayment acp, Map<ProducerCode, Map<Charge, AllocationPool>> curAllocAmts) {
    for (Map.Entry<ProducerCode, Map<Charge, AllocationPool>> byProducerCode : curAllocAmts.entrySet()) {
      for (Map.Entry<Charge, AllocationPool> byCharge : byProducerCode.getValue().entrySet()) {
        List<BaseDistItem> items = Lists.newArrayList();
        for (BaseDistItem distItem : acp.getDistItemsList()) {
          // Objects.equal lets a null producer code on the pool match items that have none.
          if (byCharge.getKey().equals(distItem.getInvoiceItem().getCharge())
              && Objects.equal(byProducerCode.getKey(), InternalMethods.asBaseDistItemInternal(distItem).getProducerCode())) {
            items.add(distItem);
          }
        }
        new ProRataReversedPaymentAmountRedistributionStrategy().allocate(items, byCharge.getValue());
      }
    }
  }
}
