package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.PolicyChangeStub;
import com.elnovio.bc.util.BCIterables;

import gw.api.domain.accounting.ChargePatternKey;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.typekey.PaymentItemGroupReason;

import java.util.List;

/*
 * This class is the implementation of the <code>PolicyChange</code> entity. It is where all of the overridden or internal
 * methods associated with this entity should be declared and implemented. 
*/
public class PolicyChangeImpl extends PolicyChangeStub implements PolicyChangeInternal {

  /**
   * Replaces the base behaviour. The two filters are complements, so each negative item lands in
   * exactly one list.
   */
  @Override
  protected final void applyCredits(Iterable<InvoiceItem> negativeItems) {
    // separate into two categories ( return premium credit items and everything else )
    final List<InvoiceItem> premiumItems = BCIterables.filterIntoNewList(negativeItems, new Predicate<InvoiceItem>() {
      @Override
      public boolean apply(InvoiceItem invoiceItem) {
        return invoiceItem.getCharge().getChargePattern().equals( ChargePatternKey.PREMIUM.get()); 
      }
    });

    final List<InvoiceItem> otherItems = BCIterables.filterIntoNewList(negativeItems, new Predicate<InvoiceItem>() {
      @Override
      public boolean apply(InvoiceItem invoiceItem) {
        return !invoiceItem.getCharge().getChargePattern().equals( ChargePatternKey.PREMIUM.get()  );
      }
    });

    // create two groups for premium returns vs miscellaneous credits
    if (!premiumItems.isEmpty()) {
      // Premium credits and other credits become separate payment groups under different reasons.
      // An empty category creates no group.
      super.payFromNegativeItems(PaymentItemGroupReason.TC_POLICYPERIODPAIDRETURNPREMIUM.get(), DBPmntDistributionContext.TC_CREDITALLOCATION.get(), premiumItems);
    }
    if (!otherItems.isEmpty()) {
      super.payFromNegativeItems(PaymentItemGroupReason.TC_CREDITITEMS.get(), DBPmntDistributionContext.TC_CREDITALLOCATION.get(), otherItems);
    }
  }
}
